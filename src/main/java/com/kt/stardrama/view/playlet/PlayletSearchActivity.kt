/*
 * Searches short dramas and lists the full catalogue. UI events go to PlayletSearchViewModel, and
 * its LiveData feeds two adapters. A keyboard search action calls search(), whose results arrive
 * in list and fill rv. listAll fills rvAll once the catalogue loads. Tapping an item in either
 * list hands that drama to requestDrama.
 */
package com.kt.stardrama.view.playlet

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.PlayletAllAdapter
import com.kt.stardrama.adapter.PlayletSearchAdapter
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityPlayletSearchBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.widget.decotation.DivItemDecoration

class PlayletSearchActivity : BaseActivity<ActivityPlayletSearchBinding, PlayletSearchViewModel>() {
    val mAdapterAll: PlayletAllAdapter by lazy { PlayletAllAdapter() }
    val mAdapter: PlayletSearchAdapter by lazy { PlayletSearchAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.activity_playlet_search
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createViewModel(): PlayletSearchViewModel {
        return ViewModelProvider(this)[PlayletSearchViewModel::class.java]
    }

    override fun initViewObservable() {
        viewModel.list.observe(this) {
            // The query is copied into the adapter before setList, so rows are bound with the
            // string that produced them; a null field becomes "".
            mAdapter.searchString = viewModel.searchString.get() ?: ""
            mAdapter.setList(it)
        }
        viewModel.listAll.observe(this) { mAdapterAll.setList(it) }
    }


    override fun setUpView() {

        mAdapter.setOnItemClickListener { _, _, position ->
            viewModel.requestDrama(mAdapter.getItem(position))
        }
        mBinding.rv.adapter = mAdapter
        mBinding.rv.addItemDecoration(DivItemDecoration(DensityUtil.dip2px(8f), true, true))

        mAdapterAll.setOnItemClickListener { _, _, position ->
            viewModel.requestDrama(mAdapterAll.getItem(position))
        }
        mBinding.rvAll.adapter = mAdapterAll

        // Returning true consumes IME_ACTION_SEARCH; any other action returns false so the
        // editor's default handling still runs.
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                return@OnEditorActionListener true
            }
            false
        })
        // Gaining focus makes the field selectable and opens the keyboard; losing focus does
        // nothing here.
        mBinding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mBinding.etSearch.setTextIsSelectable(true)
                    KeyboardUtils.showSoftInput(this)
                }
            }
    }
}
