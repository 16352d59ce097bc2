/*
 * Shows the user's drama watch history in a list. The layout is bound to PlayletHistoryViewModel
 * through BR.vm, each list the view model publishes replaces the adapter's content, and tapping an
 * item hands that drama to the view model, which loads its unlock data and opens the detail
 * screen.
 */
package com.kt.stardrama.view.playlet

import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.PlayletHistoryListAdapter
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityPlayletHistoryBinding

class PlayletHistoryActivity :
    BaseActivity<ActivityPlayletHistoryBinding, PlayletHistoryViewModel>() {
    /**
     * Lazy, so the observer and setUpView work on one shared adapter instance.
     */
    val historyAdapter: PlayletHistoryListAdapter by lazy { PlayletHistoryListAdapter() }

    override fun isRegisterEventBus(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_playlet_history
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun createViewModel(): PlayletHistoryViewModel {
        return ViewModelProvider(this).get(PlayletHistoryViewModel::class.java)
    }

    override fun initViewObservable() {
        // Each published list replaces the adapter's whole content.
        viewModel.historyList.observe(this) {
            historyAdapter.setList(it)
        }
    }

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        historyAdapter.setOnItemClickListener { _, _, i ->
            val item = historyAdapter.getItem(i)
            viewModel.requestDrama(item)
        }
        mBinding.rv.adapter = historyAdapter
    }
}
