/*
 * Shows a horizontal history strip and a three-column grid of dramas, both filled from the view
 * model's LiveData. When a new grid list arrives, the fragment asks the view model for the first
 * drama's details. The returned firstData then copies its description into the grid's first item
 * and redraws only that row. Taps on either list go through the view model's unlock request before
 * the detail screen opens. Rows that are not TYPE_PLAYLET take the full grid width, and tapping
 * iv_close_ad removes its row.
 */
package com.kt.stardrama.view.main

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.PlayletAdapter
import com.kt.stardrama.adapter.PlayletHistoryAdapter
import com.kt.stardrama.base.BaseFragment
import com.kt.stardrama.databinding.FragmentPlayletNewBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.widget.decotation.SpaceItemDecoration

class PlayletNewFragment : BaseFragment<FragmentPlayletNewBinding, PlayletNewViewModel>(){

    val historyAdapter: PlayletHistoryAdapter by lazy {
        PlayletHistoryAdapter()
    }

    val mAdapter: PlayletAdapter by lazy {
        PlayletAdapter()
    }

    override fun getVeriableId(): Int {
        return BR.vm
    }

    override fun getlayoutId(): Int {
        return R.layout.fragment_playlet_new
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createFragmentViewMode(): PlayletNewViewModel {
        return ViewModelProvider(this).get(PlayletNewViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel?.historyList?.observe(this) {
            historyAdapter.setList(it)
        }
        viewModel?.list?.observe(this) {
            mAdapter.setList(it)
            // Only the first entry is looked up; an empty or null list, or a null first element,
            // skips the request, so firstData never fires for that list.
            if (!it.isNullOrEmpty() && it[0] != null){
                viewModel?.requestDrama(it[0]!!.id)
            }
        }
        viewModel?.firstData?.observe(this) {
            // Requires position 0 to still hold a DPDrama when the details come back, or the cast
            // throws. Only desc changes, so notifyItemChanged(0) rebinds that one row instead of
            // the whole grid.
            val indexData = mAdapter.getItem(0) as DPDrama
            indexData.desc = it.desc
            mAdapter.notifyItemChanged(0)
        }
    }

    override fun setUpView() {
        mBinding?.rvHistory?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        historyAdapter.setOnItemClickListener { _, _, position ->
            viewModel?.requestDrama(historyAdapter.getItem(position))
        }
        mBinding?.rvHistory?.adapter = historyAdapter

        val manager = GridLayoutManager(context, 3)
        // A span of 1 puts three drama cards on each row. Any other view type spans all 3 columns,
        // so such a row sits alone and the cards after it start a fresh row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == mAdapter.TYPE_PLAYLET) {
                    1
                } else {
                    3
                }
            }
        }

        mBinding?.rv?.layoutManager = manager
        mBinding?.rv?.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil.dip2px(9f),
                true,
                RecyclerView.VERTICAL))
        mAdapter.setOnItemClickListener { _, _, position ->
            viewModel?.requestDrama(mAdapter.getItem(position) as DPDrama)
        }
        // Only the close icon reacts. Removing a row shifts every later position down by one, so
        // later taps use the shifted list.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_close_ad){
                mAdapter.removeAt(position)
            }
        }
        mBinding?.rv?.adapter = mAdapter
    }
}
