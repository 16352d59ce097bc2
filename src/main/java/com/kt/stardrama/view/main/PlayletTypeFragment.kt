/*
 * Lists dramas of one category. The category comes from the arguments set by newInstance and is
 * passed into a PlayletTypeViewModel built directly, not through ViewModelProvider. Each new list
 * replaces the adapter data, then extra entries are inserted through addData. Only taps on
 * TYPE_PLAYLET rows go on to requestDrama.
 */
package com.kt.stardrama.view.main

import androidx.core.os.bundleOf
import com.bytedance.sdk.dp.DPDrama
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.PlayletTypeAdapter
import com.kt.stardrama.base.BaseFragment
import com.kt.stardrama.databinding.FragmentPlayletTypeBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.widget.decotation.DivItemDecoration

class PlayletTypeFragment : BaseFragment<FragmentPlayletTypeBinding, PlayletTypeViewModel>(){

    companion object{

        private const val typeTag = "type"

        fun newInstance(type: String): PlayletTypeFragment {
            val args = bundleOf(typeTag to type)
            val playletTypeFragment = PlayletTypeFragment()
            playletTypeFragment.arguments = args
            return playletTypeFragment
        }
    }

    private val type: String by lazy {
        // A missing argument gives an empty type rather than null.
        arguments?.getString(typeTag).orEmpty()
    }

    val mAdapter: PlayletTypeAdapter by lazy {
        PlayletTypeAdapter(requireActivity())
    }

    override fun getVeriableId(): Int {
        return BR.vm
    }

    override fun getlayoutId(): Int {
        return R.layout.fragment_playlet_type
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createFragmentViewMode(): PlayletTypeViewModel {
        return PlayletTypeViewModel(type)
    }

    override fun initViewObservable() {
        viewModel?.list?.observe(this) {
            mAdapter.setList(it)
            // A single drama gets 1 appended at the end, and two or more get 2 inserted at
            // position 2. The second insert adds one row before the next check.
            if (it != null && it.size == 1){
                mAdapter.addData(1)
            }
            if ((it?.size ?: 0) >= 2){
                mAdapter.addData(2,2)
            }
            // Checked after the earlier inserts, so with 4 dramas the insert at 2 makes 5 items
            // and 5 goes at index 5. With 3 dramas the count only reaches 4, so this step is
            // skipped.
            if (mAdapter.itemCount>=5){
                mAdapter.addData(5,5)
            }
        }
    }

    override fun setUpView() {
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItemViewType(position) == mAdapter.TYPE_PLAYLET){
                viewModel?.requestDrama(mAdapter.getItem(position) as DPDrama)
            }
        }
        mBinding?.rv?.addItemDecoration(DivItemDecoration(DensityUtil.dip2px(8f), true, true))
        mBinding?.rv?.adapter = mAdapter
    }

}
