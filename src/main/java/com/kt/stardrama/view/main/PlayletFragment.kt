/*
 * Shows a horizontal strip of watch history and a three-column grid of dramas, both fed by
 * PlayletViewModel. When the drama list arrives, the grid is filled and details for the first
 * entry are requested. The returned firstData then patches the description of grid item 0. A home
 * event can insert a full-width banner item at position 9. Paging starts from the load-more
 * listener, which calls getVideoList(true). The view model reports back through refreshData or
 * loadMoreFail, which is why setUpView registers this fragment as its callback.
 */
package com.kt.stardrama.view.main

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.bytedance.sdk.dp.DPDrama
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.PlayletAdapter
import com.kt.stardrama.adapter.PlayletHistoryAdapter
import com.kt.stardrama.base.BaseFragment
import com.kt.stardrama.bean.HomeMainBean
import com.kt.stardrama.databinding.FragmentPlayletBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.widget.decotation.SpaceItemDecoration

class PlayletFragment : BaseFragment<FragmentPlayletBinding, PlayletViewModel>(),
    PlayletViewModel.OnPlayletCallback {
    val historyAdapter: PlayletHistoryAdapter by lazy { PlayletHistoryAdapter() }
    val mAdapter: PlayletAdapter by lazy { PlayletAdapter() }

    override fun getlayoutId(): Int  = R.layout.fragment_playlet

    override fun getVeriableId(): Int  = BR.vm

    override fun isRegisterEventBus(): Boolean = false

    override fun createFragmentViewMode(): PlayletViewModel {
        return ViewModelProvider(this).get(
           PlayletViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel?.historyList?.observe(this, Observer {
            historyAdapter.setList(it)
        })
        viewModel?.list?.observe(this, Observer {
            mAdapter.setList(it)
            // Only a non-empty list with a non-null first element triggers the detail request for
            // that element's id.
            if (it != null && it.size > 0 && it[0] != null) viewModel?.requestDrama(it[0].id)
        })

        viewModel?.firstData?.observe(this, Observer {
            // This assumes item 0 is still a DPDrama and not a banner or removed row.
            val indexData = mAdapter.getItem(0) as DPDrama
            indexData.desc = it.desc
            mAdapter.notifyItemChanged(0)
        })
        viewModel?.homeMainEvent?.observe(this, Observer {
            dataChange(it)

        })
    }

    override fun setUpView() {
        mBinding?.rvHistory?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel?.requestDrama(historyAdapter.getItem(position))
        }
        mBinding?.rvHistory?.adapter = historyAdapter

        val manager = GridLayoutManager(context, 3)
        // Playlet rows take one of the three columns; any other view type, such as the banner,
        // spans all three.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (mAdapter.getItemViewType(position) == mAdapter.TYPE_PLAYLET) {
                    return 1
                }
                return 3
            }
        }
        mBinding?.rv?.layoutManager = manager
        mBinding?.rv?.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(9F), true, RecyclerView.VERTICAL))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel?.requestDrama(mAdapter.getItem(position) as DPDrama)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_close_ad) {
                // Tapping the close button on an ad row removes that row from the adapter.
                mAdapter.removeAt(position)
            }
        }
        mBinding?.rv?.adapter = mAdapter
        viewModel?.setPlayletCallback(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel?.getVideoList(true)
        }
    }

    private fun dataChange(data: HomeMainBean) {
        // The banner is inserted only after at least nine items are present. For example, with 12
        // dramas, it lands at index 9, below three full rows of three.
        if (mAdapter.itemCount >= 9 && CollectionUtils.isNotEmpty(data.banners)) {
            mAdapter.addData(9, data)
        }
    }

    override fun refreshData(list: List<DPDrama>, isLoadMore: Boolean) {
        mAdapter.addData(list)
        // A page shorter than the view model's page size marks the end. For example, with a size
        // of 20, receiving 15 items stops paging. If viewModel is null, the size is treated as 0,
        // so the end is never marked.
        if (list.size < (viewModel?.size ?: 0)) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun loadMoreFail() {
        mAdapter.loadMoreModule.loadMoreFail()
    }
}
