/*
 * Backs a drama list screen for a single category and opens a chosen drama in the player. On
 * creation it records the hidden-app flag, registers a bus listener, loads the category's dramas
 * into list and fetches the user's balances. The category request only runs once the drama SDK has
 * started, so the listener repeats it when a successful start event arrives. requestDrama asks the
 * server for unlock progress, adjusts the drama's starting episode and hands the drama to
 * PlayletDetailActivity through its static outerDrama field before starting it.
 */
package com.kt.stardrama.view.main

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.JsonObject
import com.kt.stardrama.base.FragmentViewModel
import com.kt.stardrama.bean.UnlockBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.isAppHidden
import com.kt.stardrama.utils.isVip
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.BusEvent
import com.kt.stardrama.utils.dpsdk.event.DPStartEvent
import com.kt.stardrama.view.playlet.PlayletDetailActivity

class PlayletTypeViewModel(val type: String) : FragmentViewModel() {
    val smallChange: ObservableField<Double> = ObservableField(0.0)
    val redChange: ObservableField<Double> = ObservableField(0.0)

    var list: MutableLiveData<List<DPDrama>> = MutableLiveData()

    val isAppHidden: ObservableBoolean = ObservableBoolean()

    override fun fragmentVmCreate() {
        isAppHidden.set(isAppHidden())
        Bus.getInstance().addListener(function)
        requestDramaByCategory()
        getUserInfo()
    }

    fun requestDramaByCategory() {
        if (DPSdk.isStartSuccess()) {
            // Only page 1 with up to 100 entries is requested, so a larger category is cut to its
            // first 100; onSuccess replaces list with whatever the SDK returns.
            DPSdk.factory().requestDramaByCategory(
                type, 1, 100, object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(dramaList: MutableList<out DPDrama>?, info: MutableMap<String, Any>?) {
                        list.value = dramaList
                    }

                    override fun onError(code: Int, msg: String?) {
                        Toast.makeText(context.context, "按分类查询短剧失败", Toast.LENGTH_SHORT).show()
                        Log.d("分类查询短剧", "drama category: request failed, code = $code, msg = $msg")
                    }
                })
        }
    }


    fun requestDrama(dpDrama: DPDrama) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", dpDrama.id)
        ApiFactory.service.getUnlock(jsonObject).compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val unlockBean = it.data as UnlockBean?
                    val intent = Intent(context.context, PlayletDetailActivity::class.java)
                    // In hidden mode the drama's total is passed as the unlocked count; outside
                    // it, unlockIndex comes from the server's unLockNum and is left out when that
                    // is null.
                    if (isAppHidden.get()) {
                        intent.putExtra("unlockIndex", dpDrama.total)
                    }
                    unlockBean?.let {
                        if (it.unLockNum != null && !isAppHidden.get()) {
                            intent.putExtra("unlockIndex", it.unLockNum!!)
                        }
                        if (it.lookNum != null) {
                            if (!isAppHidden.get()) {
                                // Non-VIP users cannot resume past the unlocked range, with 3 as
                                // the default limit: lookNum 8 and unLockNum 5 start at episode 5,
                                // lookNum 8 with no unLockNum starts at 3, and a VIP starts at 8.
                                // When lookNum is null the drama's own index is kept.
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
                    // The drama reaches the player through a static field rather than the intent,
                    // so it must be set before the activity starts; a non-zero response code opens
                    // nothing.
                    PlayletDetailActivity.outerDrama = dpDrama
                    context.startActivity(intent)
                }

            }) {
                Toast.makeText(context.context, "请求失败", Toast.LENGTH_SHORT).show()
            }
    }

    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val userInfoBean = it.data
                    // Balances only change when the response carries an account; request errors
                    // are ignored and the previous values stay.
                    userInfoBean.account?.let {
                        smallChange.set(it.smallChange)
                        redChange.set(it.redChange)
                    }
                }
            }, {})
    }

    /**
     * Held in one val so the same reference given to addListener is the one handed to
     * removeListener when the view is destroyed.
     */
    val function: (BusEvent) -> Unit = {
        when (it) {
            is DPStartEvent -> {
                if (it.isSuccess) {
                    requestDramaByCategory()
                }
            }
        }
    }

    override fun fragmentVmOnDestroyView() {
        super.fragmentVmOnDestroyView()
        Bus.getInstance().removeListener(function)
    }
}
