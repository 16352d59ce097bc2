/*
 * Shows the "mine" page: it binds MineViewModel to the layout as BR.vm, shows watch history in a
 * horizontal list and shows banner ads from the view model's bidding-home data. Two LiveData
 * streams feed the screen: bidding-home data goes to dataChange and the history list goes to
 * historyAdapter. Tapping a history item asks the view model to request that drama. EventBus
 * events on the main thread refresh the data after a VIP purchase and reset the red-packet count.
 */
package com.kt.stardrama.view.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.PlayletHistoryAdapter
import com.kt.stardrama.base.BaseFragment
import com.kt.stardrama.bean.BiddingHomeBean
import com.kt.stardrama.bean.HomeMainBannerBean
import com.kt.stardrama.databinding.FragmentMineBinding
import com.kt.stardrama.event.EventOpenHb
import com.kt.stardrama.event.EventOpenVipSuccess
import com.kt.stardrama.utils.bannerClick
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * A lazy instance, so setUpView and initViewObservable share one adapter in whatever order
     * they run.
     */
    private val historyAdapter by lazy {
        PlayletHistoryAdapter()
    }

    override fun getVeriableId(): Int {
        return BR.vm
    }

    override fun createFragmentViewMode(): MineViewModel {
        return ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun getlayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initViewObservable() {
        // Each emission rebuilds the banner adapter from the new data.
        viewModel?.biddingHomeEvent?.observe(this,{
            dataChange(it)
        })
        viewModel?.historyList?.observe(this,{
            historyAdapter.setList(it)
        })
    }

    override fun setUpView() {
        val rvHistory = mBinding?.rvHistory
        rvHistory?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // The item is looked up through historyAdapter.getItem by position, not through the
        // callback's adapter argument.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel?.requestDrama(historyAdapter.getItem(position))
        }
        rvHistory?.adapter = historyAdapter
    }

    private fun dataChange(data:BiddingHomeBean) {
        // An empty banner list leaves the container's visibility as it was; in this code only the
        // close button sets it to GONE.
        if (CollectionUtils.isNotEmpty(data.banners)){
            mBinding?.clBanner?.visibility = View.VISIBLE
            mBinding?.ivCloseAd?.setOnClickListener {
                mBinding?.clBanner?.visibility = View.GONE
            }
        }
        // The banner gets a new adapter on every data change, is registered with this fragment's
        // lifecycle and gets a circle indicator.
        mBinding?.banner?.setAdapter(object : BannerImageAdapter<HomeMainBannerBean>(data.banners){
            override fun onBindView(
                holder: BannerImageHolder,
                bean: HomeMainBannerBean,
                position: Int,
                size: Int
            ) {
                // Crops each image to the centre so it fills the holder's image view.
                val options = RequestOptions().transform(MultiTransformation(CenterCrop()))
                Glide.with(holder.itemView)
                    .load(bean.image)
                    .apply(options)
                    .into(holder.imageView)
                // Each banner click passes its own bean to bannerClick.
                holder.itemView.setOnClickListener {
                    bannerClick(bean)
                }
            }

        })?.addBannerLifecycleObserver(this)
            ?.setIndicator(CircleIndicator(context))
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so these calls can update UI-bound
     * state; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openVipSuccessEvent(event:EventOpenVipSuccess) {
        viewModel?.getUserInfo()
        viewModel?.getBiddingHome()
        viewModel?.checkOneVip()
    }

    /**
     *  刷新领红包的次数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHb(event: EventOpenHb) {
        // Sets the observable count to 0 without reading the event.
        viewModel?.redCoinTimes?.set(0)
    }
}
