/*
 * Backs the new-dramas screen. On creation it records isAppHidden and fetches the list from the
 * API, maps each entry into a DPDrama starting at episode 1, and publishes the result through
 * list. requestDrama(DPDrama) asks the server for unlock data and sets the unlocked and starting
 * episodes. It then puts the drama in PlayletDetailActivity.outerDrama and launches that activity
 * with request code 1. requestDrama(Long) instead asks the drama SDK for full details and posts
 * the first result to firstData. Failures show a short toast.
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
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.view.playlet.PlayletDetailActivity

class PlayletNewViewModel : FragmentViewModel(){

    var list = MutableLiveData<List<DPDrama>>()

    var firstData = MutableLiveData<DPDrama>()

    val isAppHidden = ObservableBoolean()

    val isShowHistory = ObservableField<Boolean>(false)

    var historyList = MutableLiveData<List<DPDrama>>()

    override fun fragmentVmCreate() {
        // Read once here; requestDrama checks this cached flag, so a later change is not seen
        // until the view model is created again.
        isAppHidden.set(com.kt.stardrama.utils.isAppHidden())
        getVideoList()
    }

    val historyClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/PlayletHistory").navigation()
    }

    fun getVideoList(){
        ApiFactory.service.getVideoNewList().compose(RxUtils.mainSync())
            .subscribe({
                // A nonzero code leaves list unchanged and shows nothing.
                if (it.code == 0) {
                    val listData = arrayListOf<DPDrama>()
                    for (s in it.data){
                        val dp = DPDrama()
                        dp.id = s.refId.toLong()
                        dp.title = s.title
                        dp.coverImage = s.coverImg
                        dp.total = s.dramaNum
                        // Index 1 makes every listed drama open at its first episode until unlock
                        // data replaces it.
                        dp.index = 1
                        dp.type = s.catName
                        listData.add(dp)
                    }
                    // Replacing the whole list fires the fragment's observer, which then requests
                    // SDK details for the first drama.
                    list.value = listData
                }
            },{
                Toast.makeText(context.context,"请求失败",(Toast.LENGTH_SHORT)).show()
            })
    }

    fun requestDrama(dpDrama: DPDrama){
        val params = JsonObject()
        params.addProperty("id", dpDrama.id)
        ApiFactory.service.getUnlock(params).compose(RxUtils.mainSync())
            .subscribe ({
                if (it.code == 0){
                    val data = it.data
                    val intent = Intent(context.context, PlayletDetailActivity::class.java)
                    // When hidden, the unlock limit is the drama's total episode count and the
                    // server's unLockNum is ignored.
                    if (isAppHidden.get()){
                        intent.putExtra("unlockIndex", dpDrama.total)
                    }
                    data?.let {
                        it.unLockNum?.let {
                            if (!isAppHidden.get()){
                                intent.putExtra("unlockIndex", it.toInt())
                            }
                        }
                        it.lookNum?.let {
                            if (!isAppHidden.get()) {
                                // Non-VIP users who have watched past the unlocked count are set
                                // back to it, with 3 as the fallback when unLockNum is null. For
                                // example, lookNum 7 with unLockNum 5 gives index 5, and with
                                // unLockNum null it gives 3. A VIP keeps 7.
                                if (it > (data.unLockNum?.toInt() ?: 3) && !com.kt.stardrama.utils.isVip()) {
                                    dpDrama.index = data.unLockNum?.toInt() ?: 3
                                } else {
                                    dpDrama.index = it
                                }
                            }else{
                                dpDrama.index = it
                            }
                        }
                    }
                    // The drama goes over through this static field, not the intent, and is
                    // assigned before startActivityForResult, so it is in place when the activity
                    // launches.
                    PlayletDetailActivity.outerDrama = dpDrama
                    context.startActivityForResult(intent, 1)
                }
            },{
                Toast.makeText(context.context,"请求失败",(Toast.LENGTH_SHORT)).show()
            })
    }

    fun requestDrama(id: Long){
        // 请求短剧详情
        val ids: MutableList<Long?> = ArrayList()
        ids.add(id)
        // The single id is wrapped in a list for the SDK call. Only the first returned drama is
        // used, and a null or empty result leaves firstData untouched.
        DPSdk.factory().requestDrama(ids, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramas: MutableList<DPDrama?>?, extra: MutableMap<String?, Any?>?) {
                if (!dramas.isNullOrEmpty()) {
                    val dpDrama = dramas.first()
                    if (dpDrama != null){
                        firstData.value = dpDrama
                    }
                }
            }
            override fun onError(code: Int, msg: String?) {
                Toast.makeText(context.context,"请求失败",(Toast.LENGTH_SHORT)).show()
                Log.d("requestDrama", "request failed, code = $code, msg = $msg")
            }
        })
    }
}
