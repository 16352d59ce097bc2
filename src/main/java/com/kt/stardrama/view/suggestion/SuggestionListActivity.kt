/*
 * Shows a paged list of suggestions. The first page is requested from initData and each later page
 * from the adapter's load-more listener, and both send their results through refreshData. The view
 * model keeps the page counter, and refreshData compares each page's length with viewModel.size to
 * decide whether more pages remain. Tapping a row opens the detail route with that row's id.
 */
package com.kt.stardrama.view.suggestion

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.SuggestionListAdapter
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.bean.SuggestionDetailBean
import com.kt.stardrama.databinding.ActivitySuggestionListBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.widget.decotation.DivItemDecoration

class SuggestionListActivity : BaseActivity<ActivitySuggestionListBinding, SuggestionListViewModel>() {

  val mAdapter by lazy {
    SuggestionListAdapter()
  }

  override fun createViewModel(): SuggestionListViewModel {
    return ViewModelProvider(this).get(SuggestionListViewModel::class.java)
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_suggestion_list
  }

  override fun getVariableId(): Int {
    return BR.vm
  }

  override fun isRegisterEventBus(): Boolean {
    return false
  }

  override fun initData() {
    viewModel.getSuggestionList(false) { data, isLoadMore ->
      refreshData(data, isLoadMore)
    }
  }

  override fun setUpView() {
    mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    mBinding.recyclerView.adapter = mAdapter
    // Adds a 12dp gap between items, converted to pixels.
    mBinding.recyclerView.addItemDecoration(DivItemDecoration(DensityUtil.dip2px(12f), true, true))
    mAdapter.loadMoreModule.setOnLoadMoreListener {
      viewModel.getSuggestionList(true) { data, isLoadMore ->
        refreshData(data, isLoadMore)
      }
    }
    // Uses the clicked row's id from the adapter's current data as the "id" extra.
    mAdapter.setOnItemClickListener { _, _, position ->
      val bean = mAdapter.data[position]
      ARouter.getInstance()
          .build("/playlet/SuggestionDetail")
          .withLong("id", bean.id)
          .navigation()
    }
  }

  /**
   * On load-more, the page is appended. On a first load, an empty result hides the list and shows
   * tvEmpty, and any other result replaces the adapter's contents.
   */
  fun refreshData(data: List<SuggestionDetailBean>, isLoadMore: Boolean) {
    if(isLoadMore){
      mAdapter.addData(data)
      // A short page marks the end. With size 20, a page of 13 ends loading, while a page of
      // exactly 20 completes it, so one more request is made even if nothing remains.
      if(data.size < viewModel.size) {
        mAdapter.loadMoreModule.loadMoreEnd(true)
      }else {
        mAdapter.loadMoreModule.loadMoreComplete();
      }
    }else {
      if(CollectionUtils.isEmpty(data)) {
        mBinding.recyclerView.visibility = View.GONE
        mBinding.tvEmpty.visibility = View.VISIBLE
      }else {
        mAdapter.removeEmptyView()
        mAdapter.setList(data)
      }
      if(data.size < viewModel.size) {
        mAdapter.loadMoreModule.loadMoreEnd(true)
      }else {
        mAdapter.loadMoreModule.loadMoreComplete();
      }
    }
  }

}
