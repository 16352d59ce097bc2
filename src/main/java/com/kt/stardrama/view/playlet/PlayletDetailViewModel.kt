/*
 * Holds the bound state of the playlet detail screen (balances, VIP flags, episode title, index
 * and total, selection panel, countdown) and runs its backend calls: fetching user info, unlocking
 * episodes, checking ad eligibility and reporting watch progress. On create it reads the hidden
 * flag, loads user info and builds a full-screen ad. The leave button and the ad's listener share
 * showAdType and isAdError: once the ad has failed, leaving finishes the activity at once,
 * otherwise the ad is shown and its close finishes the activity. Each request is composed with
 * RxUtils.mainSync and reports back through observable fields or the caller's callback.
 */
package com.kt.stardrama.view.playlet

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.LookAdBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.widget.ad.FullAd
import com.umeng.analytics.MobclickAgent

class PlayletDetailViewModel : ActivityViewModel() {
    val smallChange = ObservableField(0.0)
    val redChange = ObservableField(0.0)
    val isAppHidden = ObservableBoolean()
    var fullAd: FullAd? = null
    /**
     * Set only by the ad's error callback and never cleared, so after one ad failure every tap on
     * the leave button finishes the activity directly.
     */
    var isAdError: Boolean = false

    val title = ObservableField("")
    val index = ObservableField(1)
    val total = ObservableField(1)
    val isShowSelect = ObservableBoolean(false)//是否显示

    val status = ObservableField(1)
    val isVip = MutableLiveData<Boolean>()
    /**
     * Mirrors isVip as an ObservableBoolean for layouts, turning a missing vipEnabled into false.
     */
    val isVip1 = ObservableBoolean(false)
    val countDownTime = ObservableField(9)


    /**
     * Only the value 0 is checked: when the full ad closes while this is 0, the activity finishes.
     */
    var showAdType = 0


    val clickCloseSelect = View.OnClickListener {
        showSelect(false)
    }

    val clickShowSelect = View.OnClickListener {
        showSelect(true)
    }

    val vipClick = View.OnClickListener {
        MobclickAgent.onEvent(context, "PlayletToOpenVip")
        ARouter.getInstance().build("/playlet/NewVip").navigation()
    }

    /**
     * Leaving either finishes at once after an ad error, or shows the full ad, whose close then
     * finishes the activity because showAdType is reset to 0 here.
     */
    val leaveBtnClick: View.OnClickListener = View.OnClickListener {
        if (isAdError) {
            context.finish()
        } else {
            showAdType = 0
            fullAd?.showAd()
        }
        MobclickAgent.onEvent(context, "closeUnlockDialog")
    }

    val vipClick1 = View.OnClickListener {
        ARouter.getInstance().build("/playlet/NewVip")
            .withBoolean("isToMain", false)
            .navigation()
        MobclickAgent.onEvent(context, "playletBottomVip")
    }


    override fun activityVmOnCreate() {
        isAppHidden.set(com.kt.stardrama.utils.isAppHidden())
        showNormalPage()

        getUserInfo()

        // Kept in a local val so the same instance is stored in the field and passed to the
        // listener's constructor.
        val fullAd = FullAd(context)
        this.fullAd = fullAd
        fullAd.setAdLifeListener(object : FullAd.AdLifeListener(fullAd) {
            override fun onAdClose() {
                super.onAdClose()
                if (showAdType == 0) {
                    context.finish()
                }
            }

            override fun onAdeError() {
                isAdError = true
            }
        })

    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        ApiFactory
            .service
            .getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val data = it.data
                    val account = data?.account
                    if (account != null) {
                        // Compares against the old value before it is overwritten below: a change
                        // from exactly 128.0 to, say, 130.0 logs the event once, while the initial
                        // 0.0 never does.
                        if (smallChange.get() == 128.0 && account.smallChange > 128) {
                            AppLog.onEventV3("firstShowAdVideo")
                        }
                        smallChange.set(account.smallChange)
                        redChange.set(account.redChange)
                    }
                    // A null data leaves isVip null, while isVip1 falls back to false.
                    isVip.value = data?.vipEnabled
                    isVip1.set(data?.vipEnabled ?: false)
                }
            }, {
            })
    }

    /**
     * 解锁剧集
     */
    fun unlock(videoId: Long, unLockNum: Int, callback: () -> Unit) {
        val obj = JsonObject().apply {
            addProperty("userId", com.kt.stardrama.utils.getUserId())
            addProperty("videoId", videoId)
            addProperty("unLockNum", unLockNum)
        }
        ApiFactory.service
            .unlock(obj)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // The callback runs only on code 0; other codes and network errors show a
                    // toast.
                    callback.invoke()
                } else {
                    ToastUtils.showShort("解锁失败")
                }
            }, {
                ToastUtils.showShort("解锁失败")
            })
    }

    /**
     * 查询是否可以看广告
     */
    fun checkLookAd(callback: (lookAdBean: LookAdBean) -> Unit) {
        ApiFactory.service
            .checkLookAd()
            .compose(RxUtils.mainSync())
            .subscribe({
                // The callback runs only on code 0; other codes and network errors call nothing,
                // so the caller gets no signal.
                if (it.code == 0) {
                    callback.invoke(it.data!!)
                }
            }, {

            })
    }

    /**
     * 上报观看进度
     */
    fun viewVideo(videoId: Long, lookNum: Int) {
        val json = JsonObject().apply {
            addProperty("userId", com.kt.stardrama.utils.getUserId())
            addProperty("videoId", videoId)
            addProperty("lookNum", lookNum)
        }

        // The response and any error are ignored; nothing in this view model changes.
        ApiFactory.service.viewVideo(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                it.code
            }, {

            })
    }

    /**
     * 显示选集
     */
    fun showSelect(isSow: Boolean) {
        // Drives the episode selection panel; clickShowSelect and clickCloseSelect both route
        // through here.
        isShowSelect.set(isSow)
    }
}
