/*
 * Backs the personal tab. On creation it loads the bidding home data, checks hadBugOneVip,
 * prepares a rewarded VideoAd, subscribes to the DP SDK event bus and loads watch history. It then
 * refreshes the user profile on every resume. Server results from ApiFactory.service go into
 * observable fields and LiveData that the bound layout reads. Sign-in is a chain: checkOneVip runs
 * getSignState only when the server returns true, which builds the SignDialog, and a valid ad
 * reward then calls sign(), which advances the counters shown in that dialog.
 */
package com.kt.stardrama.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.JsonObject
import com.kt.stardrama.base.FragmentViewModel
import com.kt.stardrama.bean.BiddingHomeBean
import com.kt.stardrama.dialog.SignDialog
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.UdeskUtils
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.BusEvent
import com.kt.stardrama.utils.dpsdk.event.DPStartEvent
import com.kt.stardrama.utils.dpsdk.event.RefreshHistoryEvent
import com.kt.stardrama.utils.isAppHidden
import com.kt.stardrama.utils.isVip
import com.kt.stardrama.view.playlet.PlayletDetailActivity
import com.kt.stardrama.widget.ad.VideoAd
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

class MineViewModel : FragmentViewModel() {
    val nickName = ObservableField<String>("")
    val userId = ObservableField<String>()
    val avatar = ObservableField("")
    val appVersion = ObservableField("")
    val smallChange = ObservableField(0.0)
    val redChange = ObservableField(0.0)

    val isAppHidden = ObservableBoolean()
    val vipEnabled = ObservableBoolean()
    val vipState = ObservableField("")


    /**
     * Set from checkOneVip, where true is what makes getSignState run; it is forced back to false
     * once signDay reaches 99.
     */
    val hadBugOneVip = ObservableBoolean()

    val biddingHomeEvent = MutableLiveData<BiddingHomeBean>()

    /**
     * Created only in getSignState, so it stays null, and signClick does nothing, until
     * checkOneVip reports true and the sign state loads.
     */
    var signDialog: SignDialog? = null
    /**
     * time counts ad views toward the current sign-in (5 completes one) and day counts completed
     * sign days; both start from the server in getSignState and are advanced locally in sign().
     */
    var time = 0
    var day = 0
    var redCoinTimes = ObservableField(0)

    var videoAd: VideoAd? = null

    //播放历史
    val isShowHistory = ObservableField(false)
    var historyList = MutableLiveData<List<DPDrama>>()


    override fun fragmentVmCreate() {
        isAppHidden.set(isAppHidden())
        appVersion.set("v" + AppUtils.getAppVersionName())
        getBiddingHome()
        checkOneVip()
        setSign()
        // The same function instance is removed in fragmentVmOnDestroyView, so it must stay one
        // stored val for the removal to match.
        Bus.getInstance().addListener(function)
        getDramaHistory()
    }

    private fun setSign() {
        // One rewarded ad is kept for the fragment's life; each valid reward calls sign().
        val ad = VideoAd(context.requireActivity())
        videoAd = ad
        ad.setVideoAdListener(object : VideoAd.VideoAdListener(ad) {
            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle?
            ) {
                super.onRewardArrived(isRewardValid, rewardType, extraInfo)
                if (isRewardValid) sign()
            }
        })
    }

    override fun fragmentVmOnResume(firstResume: Boolean) {
        // Runs on every resume so balances and VIP text pick up changes made on other screens.
        getUserInfo()
    }

    /**
     * Reloads the history strip when the SDK reports a successful start or when
     * RefreshHistoryEvent is posted; other events are ignored.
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

    fun getUserInfo() {
        ApiFactory.service
            .getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    nickName.set(it.data.nickName)
                    userId.set("ID:" + it.data.id)
                    avatar.set(it.data.avatar)
                    smallChange.set(it.data.account?.smallChange)
                    redChange.set(it.data.account?.redChange)
                    vipEnabled.set(it.data.vipEnabled)
                    // State 1 gets a fixed label; any other state shows the first 10 characters of
                    // endTime as the expiry; without vipInfo a promotional line is shown.
                    if (it.data.vipInfo != null) {
                        if (it.data.vipInfo.state == 1) {
                            vipState.set("永久会员")
                        } else {
                            vipState.set("会员将于${it.data.vipInfo.endTime.substring(0, 10)}到期")
                        }
                    } else {
                        vipState.set("看剧无广告  解锁全部短剧")
                    }
                    if (it.data.vipEnabled) {
                        // Only updated when vipEnabled is true, so otherwise redCoinTimes keeps
                        // its previous value.
                        redCoinTimes.set(it.data.redCoinTimes)
                    }

                }
            }, {
                ToastUtils.showShort("请求失败")
            })
    }

    fun getBiddingHome() {
        ApiFactory.service
            .getBiddingHome()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    biddingHomeEvent.value = it.data
                }
                // The loading dialog is dismissed on success, on a non-zero code and on error
                // alike.
                stopLoadingDialog()
            }, {
                stopLoadingDialog()
            })
    }

    fun checkOneVip() {
        ApiFactory.service
            .checkOneVip()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    hadBugOneVip.set(it.data)
                    // Only a true result loads the sign state, so the sign dialog exists only for
                    // these users.
                    if (it.data)
                        getSignState()
                }
            }, {

            })
    }

    fun getSignState() {
        ApiFactory.service.getSignState().compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    time = it.data.lookAdTimes
                    day = it.data.signDay ?: 0
                    // At 99 or more sign days the entry is hidden, and the dialog's action opens
                    // customer service instead of an ad.
                    if (day >= 99) {
                        hadBugOneVip.set(false)
                    }
                    // Rebuilt on every successful load; the callback reads the current time and
                    // day fields, so with time 5 and day 3 a click neither shows an ad nor opens
                    // service.
                    signDialog = SignDialog(context.requireContext(), time, day) {
                        if (day >= 99) {
                            UdeskUtils.open()
                        } else if (time < 5) {
                            // A valid reward from this ad reaches sign() through the listener set
                            // in setSign.
                            videoAd?.showAd()
                            MobclickAgent.onEvent(context.requireContext(), "showAdSign")
                        }
                    }
                }
            }, {

            })
    }

    fun sign() {
        ApiFactory.service.sign().compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // Example: time 4 and day 2 become time 5 and day 3 on success; a further
                    // success makes time 6 and leaves day at 3.
                    time++
                    if (time == 5) {
                        day++
                        MobclickAgent.onEvent(context.requireContext(), "adSignSuccess")
                    }
                    signDialog?.setData(time, day)
                }
            }, {
                ToastUtils.showShort("请求失败")
            })
    }

    //客服
    val openService = View.OnClickListener {
        UdeskUtils.open()
    }

    //历史记录
    val historyClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/PlayletHistory").navigation()
    }

    fun getDramaHistory() {
        // If the SDK has not started nothing loads here; the DPStartEvent handler calls this again
        // once the start succeeds.
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().getDramaHistory(1, Int.MAX_VALUE, object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(list: List<DPDrama>?, ext: Map<String, Any>?) {
                    list?.forEach {
                    }
                    // At most six items are kept: 8 entries yield the first 6, 3 entries yield all
                    // 3, and a null list sets historyList to null and hides the section.
                    if ((list?.size ?: 0) >= 6) {
                        historyList.value = list?.subList(0, 6)
                    } else {
                        historyList.value = list
                    }
                    isShowHistory.set((list?.size ?: 0) > 0)
                }

                // Errors leave historyList and isShowHistory as they were.
                override fun onError(code: Int, msg: String?) {

                }
            })
        }
    }

    //会员中心
    val vipClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/Vip").navigation()
    }

    //设置
    val setClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/SET").navigation()
    }

    //电话返利
    val callCredit = View.OnClickListener {
        ARouter.getInstance().build("/playlet/CallCredit").navigation()
    }

    //优惠卷中心
    val COUPON = View.OnClickListener {
        ARouter.getInstance().build("/playlet/COUPON").navigation()
    }

    //意见反馈
    val suggestion = View.OnClickListener {
        // fromType 1: the feedback page asks the server for adviceNum to show its reply red dot
        ARouter.getInstance().build("/playlet/Suggestion").withInt("fromType", 1).navigation()
    }

    val hbClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/Hb").navigation()
        MobclickAgent.onEvent(context.context, "clickMainHbLogo")
    }

    val signClick = View.OnClickListener {
        if (signDialog != null) {
            XPopup.Builder(context.context).asCustom(signDialog).show()
            MobclickAgent.onEvent(context.requireContext(), "signClick")
        }
    }

    /**
     * Asks the server to unlock the drama by id, then opens PlayletDetailActivity with request
     * code 1, handing the drama over through the static outerDrama.
     */
    fun requestDrama(dpDrama: DPDrama) {
        val obj = JsonObject()
        obj.addProperty("id", dpDrama.id)
        ApiFactory.service
            .getUnlock(obj)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val intent = Intent(context.context, PlayletDetailActivity::class.java)

                    // In hidden-app mode unlockIndex is the drama's total episode count; otherwise
                    // it comes from the server's unLockNum below.
                    if (isAppHidden.get()) {
                        intent.putExtra("unlockIndex", dpDrama.total)
                    }
                    it.data?.let { info ->
                        info.unLockNum?.let {
                            if (!isAppHidden.get()) {
                                intent.putExtra("unlockIndex", info.unLockNum.toInt())
                            }
                        }
                        info.lookNum?.let {
                            // Picks the starting episode when lookNum is present: a non-VIP in
                            // normal mode who has watched past the unlocked range starts at the
                            // unlock limit (3 when unLockNum is null). Example: unLockNum 5 and
                            // lookNum 7 give index 5; lookNum 4 gives index 4.
                            if (!isAppHidden.get() && info.lookNum > (info.unLockNum?.toInt()
                                    ?: 3) && !isVip()
                            ) {
                                dpDrama.index = info.unLockNum?.toInt() ?: 3
                            } else
                                dpDrama.index = info.lookNum
                        }
                    }
                    // Set before the activity starts so the detail screen can read the drama when
                    // it opens.
                    PlayletDetailActivity.outerDrama = dpDrama
                    context.startActivityForResult(intent, 1)
                }
            }, {
                ToastUtils.showShort("请求失败")
            })
    }

    override fun fragmentVmOnDestroyView() {
        super.fragmentVmOnDestroyView()
        // Stops bus events from reaching this view model after its view is gone.
        Bus.getInstance().removeListener(function)
    }

    val clearCache = View.OnClickListener {
        // Both cleanups run before the check, so the external cache is cleared even when the
        // internal one succeeds; if both return false no toast appears.
        val internalCleaned = CleanUtils.cleanInternalCache()
        val externalCleaned = CleanUtils.cleanExternalCache()

        if (internalCleaned || externalCleaned) {
            ToastUtils.showShort("清除成功")
        }
    }

}
