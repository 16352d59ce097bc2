/*
 * Loads call-credit orders page by page for one tab, closes orders and reports list results to the
 * fragment through OnOrderListCallback. The tab index picks a state filter, current holds the page
 * number shared by refresh and load-more, and size is the page length the fragment compares
 * against to stop paging. Closing an order does not edit the list; it posts
 * EventRefreshCallOrderList so that subscribers reload it.
 */
package com.kt.stardrama.view.callCredit

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.FragmentViewModel
import com.kt.stardrama.bean.CallCreditOrderRecord
import com.kt.stardrama.event.EventRefreshCallOrderList
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import org.greenrobot.eventbus.EventBus

class CallCreditOrderListViewModel(val type: String,val index: Int, val callback: OnOrderListCallback): FragmentViewModel() {
    val size= 20
    var current = 1
    /**
     * The first page is requested as soon as the view model is created.
     */
    override fun fragmentVmCreate() {
        getData(false)
    }

    fun getData(isLoadMore: Boolean){
        // Maps the tab index to a state: 0 sends -99, which getOrderList turns into no state
        // filter, and 1, 2 and 3 send 0, 1 and 4; any other index makes no request.
        when(index){
            0->getOrderList(-99, isLoadMore)
            1->getOrderList(0, isLoadMore)
            2->getOrderList(1, isLoadMore)
            3->getOrderList(4, isLoadMore)
        }
    }

    fun getOrderList(state:Int, isLoadMore: Boolean){
        if(isLoadMore){
            // The page counter advances before the request and is rolled back on failure, so a
            // retry asks for the same page.
            current++
        }else{
            // A refresh always restarts at page 1.
            current = 1
        }
        // Body holds size, current and a params object; for example, index 2 on a refresh sends
        // size 20, current 1 and params with state 1.
        val jsonObject = JsonObject()
        jsonObject.addProperty("size",size)
        jsonObject.addProperty("current",current)
        val param = JsonObject()
        // -99 leaves params empty, so orders of every state are requested.
        if(state!=-99){
            param.addProperty("state",state)
        }
        jsonObject.add("params",param)
        ApiFactory.service.getCallCreditOrderList(jsonObject).compose(RxUtils.mainSync())
            .subscribe({
                if(it.code == 0){
                    callback.onOrderListCallback(it.data!!.records, isLoadMore)
                }else{
                    if(isLoadMore){
                        current--
                        callback.loadMoreFail()
                    }else{
                        callback.refreshError()
                    }

                }
            },{
                if(isLoadMore){
                    current--
                    callback.loadMoreFail()
                }else{
                    callback.refreshError()
                }
            })
    }

    fun closeOrder(id: String){
        val param = JsonObject()
        param.addProperty("id",id)
        ApiFactory.service.cancelCallOrder(param).compose(RxUtils.mainSync())
            .subscribe({
                // The list is not edited here; the posted event makes the fragment reload from
                // page one.
                if(it.code == 0){
                    EventBus.getDefault().post(EventRefreshCallOrderList())
                }else{
                    ToastUtils.showShort(it.msg)
                    stopLoadingDialog()
                }
            },{
                ToastUtils.showShort("订单取消失败")
                stopLoadingDialog()
            })
    }

    interface OnOrderListCallback{
        fun onOrderListCallback(list: List<CallCreditOrderRecord>, isLoadMore: Boolean)
        fun refreshError()
        fun loadMoreFail()
    }

}
