/*
 * Holds the list of drama category names fetched from the DPSdk factory and exposes it through
 * typeList for the fragment to observe. The request runs once when the fragment view model is
 * created and again whenever a bus event reports that the SDK started successfully, because the
 * fetch does nothing while the SDK is not yet started. The bus listener is added on create and
 * removed when the view is destroyed. A separate click listener routes to the search screen.
 */
package com.kt.stardrama.view.main

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.kt.stardrama.base.FragmentViewModel
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.BusEvent
import com.kt.stardrama.utils.dpsdk.event.DPStartEvent

class PlayletAllViewModel : FragmentViewModel() {
    val typeList = MutableLiveData<List<String>>()

    /**
     * The listener is kept in a field so that the same instance goes to both addListener and
     * removeListener.
     */
    val function: (BusEvent) -> Unit = {
        if (it is DPStartEvent && it.isSuccess) {
            requestDramaCategoryList()
        }
    }

    override fun fragmentVmCreate() {
        Bus.getInstance().let {
            it.addListener(function)
        }
        requestDramaCategoryList()
    }

    val clickToSearch: View.OnClickListener =
        View.OnClickListener { ARouter.getInstance().build("/playlet/PlayletSearch").navigation() }

    /**
     * 分类列表
     */
    fun requestDramaCategoryList() {
        // If the SDK has not started, the call returns without requesting; the DPStartEvent
        // listener fetches again later.
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestDramaCategoryList(object : IDPWidgetFactory.DramaCategoryCallback {
                override fun onError(code: Int, msg: String?) {
                    Toast.makeText(context.context, "请求失败", Toast.LENGTH_SHORT).show()
                    Log.e("短剧分类列表", "request failed, code = $code, msg = $msg")
                }

                override fun onSuccess(categoryList: List<String>?) {
                    // A null category list leaves typeList unchanged.
                    categoryList?.let{
                        typeList.value = it
                    }
                }
            })
        }
    }

    override fun fragmentVmOnDestroyView() {
        super.fragmentVmOnDestroyView()
        Bus.getInstance().let {
            it.removeListener(function)
        }
    }
}
