/*
 * Drives the drama home feed: a paged drama list from the app server, the home page data, a short
 * watch-history row from the drama SDK, and opening a drama in the player. fragmentVmCreate loads
 * page 1 and the history; a successful first page is published through list and then triggers
 * getHomeData, while later pages go to callback instead of LiveData. callback must be set through
 * setPlayletCallback before any load-more result or failure arrives, because reading an unset
 * lateinit property throws. History is refreshed on SDK start and on RefreshHistoryEvent from the
 * bus, and the unlock response decides where playback starts.
 */
package com.kt.stardrama.view.main

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.JsonObject
import com.kt.stardrama.base.FragmentViewModel
import com.kt.stardrama.bean.HomeMainBean
import com.kt.stardrama.bean.UnlockBean
import com.kt.stardrama.bean.VideoListBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.isAppHidden
import com.kt.stardrama.utils.isVip
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.BusEvent
import com.kt.stardrama.utils.dpsdk.event.DPStartEvent
import com.kt.stardrama.utils.dpsdk.event.RefreshHistoryEvent
import com.kt.stardrama.view.playlet.PlayletDetailActivity

class PlayletViewModel : FragmentViewModel() {

    /**
     * Receives load-more pages and load-more failures only; refreshes are delivered through list
     * instead.
     */
    interface OnPlayletCallback {
        fun refreshData(list: List<DPDrama>, isLoadMore: Boolean)
        fun loadMoreFail()
    }

    lateinit var callback: OnPlayletCallback
    var list: MutableLiveData<List<DPDrama>> = MutableLiveData()
    var firstData: MutableLiveData<DPDrama> = MutableLiveData()
    val isAppHidden: ObservableBoolean = ObservableBoolean()

    val homeMainEvent = MutableLiveData<HomeMainBean>()

    /**
     * One-based page number shared by refresh and load-more; only getVideoList changes it.
     */
    private var current = 1
    val size = 15

    override fun fragmentVmCreate() {
        isAppHidden.set(isAppHidden())
        Bus.getInstance().addListener(function)
        getVideoList(false)
        getDramaHistory()
    }

    /**
     * Load-more moves to the next page; a refresh resets to page 1. Current is incremented before
     * the request and rolled back when a load-more fails, so the next load-more asks that page again.
     */
    fun getVideoList(isLoadMore: Boolean) {
        if (isLoadMore) {
            current++
        } else {
            current = 1
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("current", current)
        jsonObject.addProperty("size", size)
        ApiFactory.service.getVideoList(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val data = it.data as VideoListBean
                    val dramaList = mutableListOf<DPDrama>()
                    // Each server record becomes a DPDrama that starts at episode 1, with the
                    // numeric id converted to Long and the category name stored as type.
                    data.records.forEach {
                        val dpDrama = DPDrama()
                        dpDrama.id = it.id.toLong()
                        dpDrama.title = it.title
                        dpDrama.coverImage = it.coverImg
                        dpDrama.total = it.dramaNum
                        dpDrama.index = 1
                        dpDrama.type = it.catName
                        dramaList.add(dpDrama)
                    }
                    // Load-more pages are handed to the callback's owner to append, while a
                    // refresh replaces list and then fetches the home data, whose handler closes
                    // the loading dialog.
                    if (isLoadMore) {
                        callback.refreshData(dramaList, isLoadMore)
                    } else {
                        list.value = dramaList
                        getHomeData()
                    }
                } else if (isLoadMore) {
                    current--
                    callback.loadMoreFail()
                }
            }, {
                Toast.makeText(context.context, "请求失败", Toast.LENGTH_SHORT).show()
                stopLoadingDialog()
                if (isLoadMore) {
                    current--
                    callback.loadMoreFail()
                }
            })
    }

    /**
     * Hidden mode passes total as unlockIndex and resumes at lookNum; otherwise a non-VIP whose
     * lookNum is above unLockNum, or above 3 when unLockNum is null, resumes at that limit, so
     * lookNum 7 and unLockNum 4 gives episode 4.
     */
    fun requestDrama(dpDrama: DPDrama) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", dpDrama.id)
        ApiFactory.service.getUnlock(jsonObject).compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val unlockBean = it.data as UnlockBean?
                    val intent = Intent(context.context, PlayletDetailActivity::class.java)
                    if (isAppHidden.get()) {
                        intent.putExtra("unlockIndex", dpDrama.total)
                    }
                    unlockBean?.let {
                        if (it.unLockNum != null && !isAppHidden.get()) {
                            intent.putExtra("unlockIndex", it.unLockNum!!)
                        }
                        if (it.lookNum != null) {
                            if (!isAppHidden.get()) {
                                if (it.lookNum!! > (it.unLockNum ?: 3) && !isVip()) {
                                    dpDrama.index = it.unLockNum ?: 3
                                } else {
                                    dpDrama.index = it.lookNum!!
                                }
                            } else {
                                dpDrama.index = it.lookNum!!
                            }
                        }
                    }
                    PlayletDetailActivity.outerDrama = dpDrama
                    // Started with request code 1 so the player's result is delivered back to the
                    // hosting screen under that code.
                    context.startActivityForResult(intent,1)
                }

            }) {
                Toast.makeText(context.context, "请求失败", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Looks up a single drama by id in the SDK and publishes the first match to firstData; a null
     * or empty result leaves firstData untouched, and errors only show a toast and log.
     */
    fun requestDrama(id: Long) {
        val list = arrayListOf<Long>()
        list.add(id)
        DPSdk.factory()
            .requestDrama(list, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Toast.makeText(context.context, "请求失败", Toast.LENGTH_SHORT).show()
                    Log.d("requestDrama", "request failed, code = $code, msg = $msg")
                }

                override fun onSuccess(dataList: MutableList<out DPDrama>?, info: MutableMap<String, Any>?) {
                    dataList?.let {
                        dataList.ifEmpty {
                            null
                        }?.let {
                            val first = it.first()
                            first?.let {
                                firstData.value = it
                            }
                        }
                    }
                }
            })
    }

    var historyList: MutableLiveData<List<DPDrama>> = MutableLiveData()
    /**
     * Controls whether the history row is visible; it is set from the full history size, not the
     * capped list.
     */
    val isShowHistory = ObservableField(false)

    fun getHomeData() {
        ApiFactory.service.getAppHome()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // Home data is only fetched after a successful page-1 refresh; the loading
                    // dialog is dismissed whether this call succeeds, returns an error code or
                    // fails.
                    homeMainEvent.value = it.data
                }
                stopLoadingDialog()
            }, {
                stopLoadingDialog()
            })
    }

    val historyClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/PlayletHistory").navigation()
    }

    fun setPlayletCallback(callback: OnPlayletCallback) {
        this.callback = callback
    }

    /**
     * Kept in one val so the same reference reaches both addListener and removeListener; either
     * event re-reads the history.
     */
    val function: (BusEvent) -> Unit = {
        when (it) {
            is DPStartEvent -> {
                if (it.isSuccess) {
                    getDramaHistory()
                }
            }

            is RefreshHistoryEvent -> {
                getDramaHistory()
            }
        }
    }

    override fun fragmentVmOnDestroyView() {
        super.fragmentVmOnDestroyView()
        Bus.getInstance().removeListener(function)
    }

    fun getDramaHistory() {
        // Before the SDK has started nothing is fetched; the DPStartEvent handler repeats the
        // fetch once startup succeeds. The row shows at most 6 entries and hides when empty.
        if (DPSdk.isStartSuccess()) {
            // Page 1 with Int.MAX_VALUE as size requests the whole history in one call; with 10
            // entries the row gets the first 6, with 6 or fewer it gets the list unchanged.
            DPSdk.factory().getDramaHistory(1, Int.MAX_VALUE, object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(list: List<DPDrama>?, ext: Map<String, Any>?) {
                    if ((list?.size ?: 0) >= 6) {
                        historyList.value = list?.subList(0, 6)
                    } else {
                        historyList.value = list
                    }
                    isShowHistory.set((list?.size ?: 0) > 0)
                }

                // Errors are ignored, so the previous history and its visibility remain.
                override fun onError(code: Int, msg: String?) {

                }
            })
        }
    }
}
