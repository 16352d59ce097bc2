/*
 * Builds paged requests for the suggestion list and passes the returned records back with the
 * isLoadMore flag. current is reset to 1 on a fresh load and incremented on each load-more.
 */
package com.kt.stardrama.view.suggestion

import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.SuggestionDetailBean
import com.kt.stardrama.bean.SuggestionListBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils

class SuggestionListViewModel: ActivityViewModel() {

  val size = 20
  private var current = 1;

  override fun activityVmOnCreate() {

  }

  fun getSuggestionList(isLoadMore: Boolean, callBack:(List<SuggestionDetailBean>, Boolean) -> Unit) {
    if(isLoadMore) {
      current++
    } else {
      current = 1
    }
    val obj = JsonObject()
    obj.addProperty("current", current)
    obj.addProperty("size", size)
    ApiFactory
        .service
        .getSuggestionList(obj)
        .compose(RxUtils.mainSync())
        .subscribe({
          // Code 0 counts as success. Any other code shows the error page without calling
          // callBack.
          if(it.code == 0) {
            callBack(it.data.records, isLoadMore)
            showNormalPage()
          }else {
            showErrorPage()
          }
          stopLoadingDialog()
        }, {
          if (isLoadMore) {
            // Steps back so the next load-more asks for the same page again. The cast means this
            // must run with SuggestionListActivity as context.
            current--
            (context as SuggestionListActivity).mAdapter.loadMoreModule.loadMoreFail()
          } else {
            showErrorPage()
          }
        })
  }

}
