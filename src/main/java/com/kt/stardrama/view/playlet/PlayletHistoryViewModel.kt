/*
 * Loads the watch history from the DP SDK and opens a chosen drama in PlayletDetailActivity after
 * fetching its unlock data from the backend. A Bus listener added in activityVmOnCreate reloads
 * the history on each RefreshHistoryEvent and is removed in activityVmOnDestroy, so the two calls
 * must stay paired. The whole history is requested as one page. requestDrama passes the unlock
 * limit as an intent extra and the starting episode through the static
 * PlayletDetailActivity.outerDrama.
 */
package com.kt.stardrama.view.playlet

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.BusEvent
import com.kt.stardrama.utils.dpsdk.event.RefreshHistoryEvent

class PlayletHistoryViewModel : ActivityViewModel() {

    var historyList: MutableLiveData<List<DPDrama>> = MutableLiveData()

    /**
     * Held in a field so the same lambda instance that was added can be passed to removeListener.
     */
    val function: (BusEvent) -> Unit = { event ->
        run {
            if (event is RefreshHistoryEvent) {
                getDramaHistory()
            }
        }
    }

    override fun activityVmOnCreate() {
        Bus.getInstance()
            .addListener(function)
        showNormalPage()
        getDramaHistory()
    }

    fun getDramaHistory() {
        // If the SDK has not started, nothing is requested and historyList keeps its previous
        // value.
        if (DPSdk.isStartSuccess()) {
            // 参数说明：page表示获取历史记录的页码，从1开始；count表示每页返回的剧数量；callback表示数据请求的回调
            DPSdk.factory().getDramaHistory(
                1,
                Integer.MAX_VALUE,
                object : IDPWidgetFactory.DramaCallback {

                    override fun onError(code: Int, msg: String?) {
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
                        Log.d(
                            "getDramaHistory",
                            "request failed, code = $code, msg = $msg"
                        )
                    }

                    override fun onSuccess(
                        dataList: List<DPDrama>?,
                        info: Map<String?, Any?>?
                    ) {
                        Log.e(
                            "getDramaHistory",
                            "request success, drama size = ${dataList?.size}"
                        )
                        dataList?.forEach {
                            Log.e("getDramaHistory", "drama:$it")
                        }
                        // A null dataList is published as null to the observer.
                        historyList.value = dataList
                    }
                })
        }
    }

    fun requestDrama(dpDrama: DPDrama) {
        // 拿解锁数据
        val obj = JsonObject().apply {
            addProperty("id", dpDrama.id)
        }
        ApiFactory.service
            .getUnlock(obj)
            .compose(RxUtils.mainSync())
            .subscribe({
                // A non-zero code does nothing, with no toast and no navigation.
                if (it.code == 0) {
                    val data = it.data
                    val intent = Intent(context, PlayletDetailActivity::class.java)
                    // When hidden, the unlock limit is the drama's total episode count; the
                    // unLockNum branch below is skipped in that case.
                    if (com.kt.stardrama.utils.isAppHidden()) {
                        intent.putExtra("unlockIndex", dpDrama.total)
                    }
                    data?.let {
                        if (it.unLockNum != null && !com.kt.stardrama.utils.isAppHidden()) {
                            intent.putExtra("unlockIndex", it.unLockNum)
                        }
                        if (it.lookNum != null) {
                            if (!com.kt.stardrama.utils.isAppHidden()) {
                                // Non-VIP users resume no further than the unlock limit, which
                                // defaults to 3: lookNum 5 with a null unLockNum gives index 3,
                                // unLockNum 6 gives 5, and a VIP user gets 5 either way.
                                if (it.lookNum > (it.unLockNum ?: 3) && !com.kt.stardrama.utils.isVip()) {
                                    dpDrama.index = (it.unLockNum ?: 3)
                                } else {
                                    dpDrama.index = (it.lookNum)
                                }
                            } else {
                                dpDrama.index = (it.lookNum)
                            }
                        }
                    }
                    // The drama travels through a static field rather than the intent, and is set
                    // before the activity is started.
                    PlayletDetailActivity.outerDrama = dpDrama
                    context.startActivity(intent)
                }

            }, {
                Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
            })
    }

    override fun activityVmOnDestroy() {
        super.activityVmOnDestroy()
        // Removing the listener stops later refresh events from reloading history for a destroyed
        // screen.
        Bus.getInstance().removeListener(function)
    }


}
