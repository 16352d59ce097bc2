/*
 * Drives the main screen: on creation it shows the default page, checks for an app update, loads
 * the VIP offer and builds the full-screen ad. Pages are fragments that are added to container_fl
 * the first time they are chosen and only hidden or shown after that. getUserInfo sets isVip, and
 * setBottomVip reads it, so the bottom VIP bar can only appear for users that request reported as
 * non-VIP. Every network failure is ignored, and any response whose code is not 0 is ignored too.
 */
package com.kt.stardrama.view.main

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.stardrama.R
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.dialog.NewVipDialog
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.setVip
import com.kt.stardrama.view.update.UpdateActivity
import com.kt.stardrama.widget.ad.FullAd
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

class MainViewModel : ActivityViewModel() {

    private val videoFragment by lazy {
        PlayletFragment()
    }

    val playletAllFragment by lazy {
        PlayletAllFragment()
    }

    private val mineFragment by lazy {
        MineFragment()
    }

    /**
     * Fragments already added, in order of first use; switchPages hides every entry except the
     * target.
     */
    private val fragmentList = ArrayList<Fragment>()
    var isVip = false
    /**
     * Null until activityVmOnCreate runs, so until then closing the dialog shows no ad.
     */
    var fullAd: FullAd? = null

    val newVipDialog by lazy {
        NewVipDialog(context) {
            // The dialog reports 0 when closed, which shows the full-screen ad and logs an event;
            // 1 opens the VIP page; any other value is ignored.
            when (it) {
                0 -> {
                    fullAd?.showAd()
                    MobclickAgent.onEvent(context, "closeMainDialogAd")
                }
                1 -> {
                    ARouter.getInstance().build("/playlet/NewVip").navigation()
                }
            }
        }
    }

    override fun activityVmOnCreate() {
        showNormalPage()
        updateApp()
        getVipInfo()
        fullAd = FullAd(context)
    }

    fun switchPages(type: String) {
        // Any label other than the two listed falls back to playletAllFragment.
        val fragment = when (type) {
            "我的" -> mineFragment
            "推荐" -> videoFragment
            else -> playletAllFragment
        }
        // The isAdded check adds each fragment once; adding an already-added fragment again makes
        // FragmentManager throw.
        if (!fragment.isAdded) {
            context.supportFragmentManager.beginTransaction()
                .add(R.id.container_fl, fragment).commitAllowingStateLoss()
            fragmentList.add(fragment)
        }
        // Each hide and the final show are separate transactions; commitAllowingStateLoss lets
        // them commit even after the activity state is saved.
        fragmentList.forEach {
            if (it != fragment)
                context.supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
        context.supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    fun updateApp() {
        ApiFactory.noExceptionservice.getUpdateVersion()
            .compose(RxUtils.mainSync())
            .subscribe({
                // Only code 0 opens UpdateActivity, passing url, comment and version as extras.
                if (it.code == 0) {
                    val intent = Intent(context, UpdateActivity::class.java)
                    intent.putExtra("url", it.data.url)
                    intent.putExtra("comment", it.data.comment)
                    intent.putExtra("versionName", it.data.version)
                    context.startActivity(intent)
                }
            }, {

            })
    }

    fun getUserInfo(isNewUser: Boolean = false) {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    isVip = it.data.vipEnabled
                    // A non-VIP user always gets the dialog and the bottom bar; a new user is also
                    // sent to the VIP page first.
                    if (!isVip) {
                        if (isNewUser) {
                            ARouter.getInstance().build("/playlet/NewVip").navigation()
                        }
                        XPopup.Builder(context)
                            .asCustom(newVipDialog)
                            .show()
                        isShowBottomVip.set(true)
                        MobclickAgent.onEvent(context, "showMainBottomDialog")
                    } else {
                        setVip()
                    }
                }
            }, {

            })
    }

    /**
     * id and price keep "" and 0.0 until getVipInfo gets a code 0 response; price is observable so
     * bound views update.
     */
    var id = ""
    val price = ObservableDouble(0.0)
    fun getVipInfo() {
        ApiFactory.service.getVipInfo()
            .compose(RxUtils.mainSync()).subscribe({
                if (it.code == 0) {
                    id = it.data.id
                    price.set(it.data.price)
                }
            }, {})
    }

    val isShowBottomVip = ObservableBoolean(false)
    val submit = View.OnClickListener {
        ARouter.getInstance().build("/playlet/NewVip").navigation()
        MobclickAgent.onEvent(context, "openVipBottom")
    }

    fun setBottomVip(isShow: Boolean) {
        // Shown only when requested and not VIP, e.g. setBottomVip(true) with isVip true gives
        // false; reading newVipDialog here creates it if it does not exist yet.
        isShowBottomVip.set(isShow && !isVip)
        if (newVipDialog.isShow())
            newVipDialog.dismiss()
    }

    /**
     * This listener does nothing when clicked.
     */
    val clickEmpty = View.OnClickListener {

    }
}
