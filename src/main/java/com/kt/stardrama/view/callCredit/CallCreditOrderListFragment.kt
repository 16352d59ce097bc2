/*
 * Shows one tab of call-credit orders as a paged list and lets the user close, pay for or ask
 * support about each order. The tab's type and index come from the newInstance arguments and go to
 * CallCreditOrderListViewModel, which fetches pages and reports back through OnOrderListCallback
 * into mAdapter. A pay tap first stores the order's id in orderId, which toWxPay, toALiPay and
 * success all read, so it must be set before either pay method runs. A successful payment opens
 * PaySuccessDialog and posts EventRefreshCoupon, and an EventRefreshCallOrderList event reloads
 * the list from page one.
 */
package com.kt.stardrama.view.callCredit

import android.os.Handler
import android.os.Message
import androidx.core.os.bundleOf
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.CallCreditOrderAdapter
import com.kt.stardrama.base.BaseFragment
import com.kt.stardrama.bean.CallCreditOrderRecord
import com.kt.stardrama.databinding.FragmentCallCreditOrderBinding
import com.kt.stardrama.dialog.PaySuccessDialog
import com.kt.stardrama.event.EventRefreshCallOrderList
import com.kt.stardrama.event.EventRefreshCoupon
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.startWechatPay
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.utils.EmptyUtils
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.UdeskUtils
import com.kt.stardrama.widget.decotation.DivItemDecoration
import com.kt.stardrama.wxapi.WXPayEntryActivity
import com.lxj.xpopup.XPopup
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallCreditOrderListFragment : BaseFragment<FragmentCallCreditOrderBinding, CallCreditOrderListViewModel>(),
    CallCreditOrderListViewModel.OnOrderListCallback {
    /**
     * Read lazily so the bundle set in newInstance is in place; with no arguments it falls back to
     * an empty string.
     */
    private val type by lazy {
        arguments?.getString(typeTag)?:""
    }
    /**
     * Picks the order-state filter in the view model's getData; with no arguments it is 0, which
     * requests the list with no state filter.
     */
    private val index by lazy {
        arguments?.getInt(titleTag)?:0
    }
    /**
     * Holds the id from the most recent pay tap; the payment requests and the success dialog read
     * this field when they run rather than keeping their own copy.
     */
    var orderId = ""

    override fun getVeriableId() = BR.vm

    /**
     * Passes this fragment as the callback, so results come back through onOrderListCallback,
     * refreshError and loadMoreFail.
     */
    override fun createFragmentViewMode() = CallCreditOrderListViewModel(type, index,this)

    override fun getlayoutId() = R.layout.fragment_call_credit_order

    override fun isRegisterEventBus() = true

    override fun setUpView() {
        super.setUpView()

        mBinding?.orderRv?.addItemDecoration(DivItemDecoration(DensityUtil.dip2px(12f), true,true))
        mBinding?.orderRv?.adapter = mAdapter
        // One listener handles every child click and chooses the action by view id; position
        // indexes the adapter's current data.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val record = mAdapter.data[position]
            when(view.id){
                R.id.iv_close_order -> {
                    viewModel?.closeOrder(record.id)
                }
                R.id.iv_pay -> {
                    orderId = record.id
                    // A payType of 2 goes to Alipay; every other value goes to WeChat Pay.
                    if(record.payType == 2){
                        toALiPay()
                    }else{
                        toWxPay()
                    }
                }
                R.id.tv_service->{
                    UdeskUtils.open()
                }
            }
        }

        // Asks the view model for the next page; the outcome arrives in onOrderListCallback with
        // isLoadMore true, or in loadMoreFail.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel?.getData(true)
        }
    }

    /**
     * Requests WeChat payment parameters for orderId and hands them to startWechatPay only when
     * the code is 0 and data is present; any other response or a request error shows the failure
     * toast.
     */
    fun toWxPay(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderId",orderId)
        ApiFactory.service.wxPay(jsonObject).compose(RxUtils.mainSync())
            .subscribe({
                if(it.code==0&&it.data!=null){
                    startWechatPay(requireContext(), it.data!!, object : WXPayEntryActivity.WXPayListener {
                        override fun paymentSucceed() {
                            success("微信支付")
                        }

                        override fun paymentCanceled() {
                            ToastUtils.showShort("支付取消")
                        }

                        override fun paymentFailed() {
                            ToastUtils.showShort("支付失败")
                        }
                    })
                }else{
                    ToastUtils.showShort("支付失败")
                }
            }, {
                ToastUtils.showShort("支付失败")
            })
    }
    companion object{
        private const val typeTag = "typeTag"
        private const val titleTag = "titleTag"
        /**
         * Builds the fragment with its type and tab index in the arguments bundle, which the lazy
         * type and index fields read later.
         */
        fun newInstance(type: String,index:Int): CallCreditOrderListFragment {
            val fragment = CallCreditOrderListFragment()
            fragment.arguments = bundleOf(
                typeTag to type,
                titleTag to index
            )
            return fragment
        }
    }
    val mAdapter: CallCreditOrderAdapter  by lazy{ CallCreditOrderAdapter()}

    /**
     * Receives the Alipay result that toALiPay posts from its background thread; only messages
     * whose what is 1 are handled.
     */
    val mHandler = object:Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what==1){
                val result = msg.obj as MutableMap<String,String>
                val resultStatus = result.get("resultStatus")
                // Only a resultStatus of "9000" counts as success; any other value, including a
                // missing key, shows the failure toast.
                if(resultStatus == "9000"){
                  success("支付宝")
                }else{
                    ToastUtils.showShort("支付失败")
                }
            }
        }
    }

    /**
     * Asks the server for an Alipay order string for orderId; on code 0 the string goes to PayTask
     * on a new thread, because payV2 blocks until the payment flow ends, and the result map
     * returns through mHandler.
     */
    fun toALiPay(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderId",orderId)
        ApiFactory.service.aLiPayBuy(jsonObject).compose(RxUtils.mainSync())
            .subscribe({
                if(it.code==0){
                    thread {
                        //构造PayTask 对象

                        val alipay = PayTask(activity);

                        //调用支付接口，获取支付结果

                        val result = alipay.payV2(it.data, true);

                        val message = Message()
                        message.what = 1;
                        message.obj = result;
                        mHandler.sendMessage(message)
                    }
                }else{
                    ToastUtils.showShort("支付失败")
                }
            },{
                ToastUtils.showShort("支付失败")
            })
    }

    /**
     * Shows the success dialog for the current orderId with the given payment label, then posts
     * EventRefreshCoupon to its subscribers.
     */
    fun success(payTypeStr: String){
        XPopup.Builder(context).asCustom(PaySuccessDialog(requireContext(),orderId,payTypeStr,true)).show()
        EventBus.getDefault().post(EventRefreshCoupon())
    }

    /**
     * Page length decides whether paging goes on: with size 20, a page of 20 records leaves
     * load-more enabled, while a page of 7 ends it.
     */
    override fun onOrderListCallback(list: List<CallCreditOrderRecord>, isLoadMore: Boolean) {
        if(isLoadMore){
            // Load-more appends the page to the records already shown.
            mAdapter.addData(list)
            if(list.size<viewModel?.size!!){
                mAdapter.loadMoreModule.loadMoreEnd()
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }else{
            // A refresh replaces the list; an empty result clears the shown data and sets the
            // empty-orders view, and because 0 is below the page size, load-more is then ended.
            if(CollectionUtils.isEmpty(list)){
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                mAdapter.setEmptyView(EmptyUtils.getEmptyView(context,R.mipmap.ic_empty,"暂无订单~"))
            }else{
                mAdapter.removeEmptyView()
                mAdapter.setList(list)
            }
            if(list.size<viewModel?.size!!){
                mAdapter.loadMoreModule.loadMoreEnd()
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Called when a first-page request fails; the adapter's empty view becomes the error view.
     */
    override fun refreshError() {
        mAdapter.setEmptyView(EmptyUtils.getErrorView(context))
    }

    override fun loadMoreFail() {
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Posted by the view model after an order is closed; reloads from page one, which also resets
     * the view model's page counter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrderListEvent(event: EventRefreshCallOrderList) {
       viewModel?.getData(false)
    }
}
