/*
 * Generic base fragment that binds a layout and ViewModel in onCreateView and keeps one visibility
 * state, isSupportVisible, fed by four sources. These are setUserVisibleHint for ViewPager pages,
 * onHiddenChanged for show/hide transactions, onResume/onPause, and the parent fragment's state.
 * dispatchUserVisibleHint is the only place that state changes: it drops repeats, defers to an
 * invisible BaseFragment parent, fires the first-visible and resume hooks that forward to the
 * ViewModel, and pushes the change down to child BaseFragments. The flags reset in onDestroyView,
 * so a recreated view starts as first-visible again.
 */
package com.kt.stardrama.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.stardrama.utils.MyLog
import org.greenrobot.eventbus.EventBus

/**
 *文件描述: 基类的Fragment
 */
abstract class BaseFragment<B : ViewDataBinding?, VM : FragmentViewModel?> : Fragment() {
    /**
     * Set in onActivityCreated and cleared in onDestroyView; setUserVisibleHint ignores hint
     * changes while it is false.
     */
    private var isViewCreated = false
    /**
     * Last visibility passed through dispatchUserVisibleHint; it drops repeated calls, and
     * children read it through isParentInvisible.
     */
    private var isSupportVisible = false
    /**
     * 此变量与onResume中的回调配合使用，
     * 左右fragment作为ViewPager的item出现时。滑动切换刷新页面。
     */
    private var mIsFirstVisible = true
    protected var mBinding: B? = null
    private var mHandler: Handler? = null
    protected var viewModel: VM? = null
    protected val TAG = javaClass.simpleName
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getlayoutId(), container, false)
        mBinding = DataBindingUtil.bind(view)
        viewModel = createFragmentViewMode()
        viewModel?.setVmContext(this)
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        viewModel?.fragmentVmCreate()
        // Runs after fragmentVmCreate, so ARouter-injected fields are not yet set when that hook
        // runs.
        ARouter.getInstance().inject(this)
        // setUpView, initData and initViewObservable run only when a ViewModel exists and
        // getVeriableId is non-zero; a fragment returning 0 gets none of them.
        if (viewModel != null && getVeriableId() != 0) {
            mBinding?.setVariable(getVeriableId(), viewModel)
            mBinding?.executePendingBindings()
            setUpView()
            //初始化数据
            initData()
            initViewObservable()
            MyLog.ActivityE(this@BaseFragment.javaClass.toString())
        }
        return view
    }


    /**
     * create viewModel
     *
     * @return viewMode
     */
    protected abstract fun createFragmentViewMode(): VM

    /**
     *
     * @return Fragment的layoutId
     */

    protected abstract fun getlayoutId(): Int

    /**
     *
     * @return 绑定viewModel的variable id
     */
    protected abstract fun getVeriableId(): Int


    /**
     * 界面初始化操作
     */
    open fun setUpView() {}
    open fun initData() {}
    open fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 初始化监听
     */
    open fun initViewObservable() {}
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated) {
            // These branches are skipped until the view exists; onActivityCreated then dispatches
            // the current hint.
            if (isVisibleToUser && !isSupportVisible) {
                dispatchUserVisibleHint(true)
            } else if (!isVisibleToUser && isSupportVisible) {
                dispatchUserVisibleHint(false)
            }
        }
    }

    /**
     * 第一次检测到fragment在该页签
     */
    open fun onFragmentFirstVisible() {}

    /**
     * 跳转过来后，调用
     */
    open fun onFragmentResume() {}
    open fun onFragmentResume(firstResume: Boolean) {
        if (viewModel != null) {
            viewModel!!.fragmentVmOnResume(firstResume)
        }
    }

    /**
     * 跳转其他界面后，调用
     */
    open fun onFragmentPause() {
        if (viewModel != null) {
            viewModel!!.fragmentVmOnPauseView()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true
        // Handles a page already visible at creation, whose earlier setUserVisibleHint(true) was
        // ignored while isViewCreated was false.
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped until the first show, which setUserVisibleHint or onActivityCreated handles.
        // Afterwards it restores visibility when the host resumes with this page still selected
        // and not hidden.
        if (!mIsFirstVisible) {
            if (!isHidden && !isSupportVisible && userVisibleHint) {
                dispatchUserVisibleHint(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a page that is currently visible dispatches false, so off-screen ViewPager pages
        // are left untouched.
        if (isSupportVisible && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    private fun dispatchUserVisibleHint(isVisible: Boolean) {
        //父 Fragment 不可见时，子 Fragment 不单独变为可见，由父 Fragment 统一分发
        if (isVisible && isParentInvisible()) {
            return
        }
        // Repeats are dropped; for example, a second request for visible while already visible
        // does not run the resume hooks again.
        if (isSupportVisible == isVisible) {
            return
        }
        isSupportVisible = isVisible
        if (isVisible) {
            if (!isAdded) {
                return
            }
            //是否第一次显示
            //是，第一次处理后调用onFragmentFirstVisible()
            if (mIsFirstVisible) {
                // The first show calls onFragmentFirstVisible, then onFragmentResume(true), which
                // reaches the ViewModel's fragmentVmOnResume(true), then the no-argument
                // onFragmentResume; later shows pass false.
                onFragmentFirstVisible()
                onFragmentResume(true)
                //置为false
                mIsFirstVisible = false
            } else {
                onFragmentResume(false)
            }
            onFragmentResume()
            //解决 Fragment 嵌套 ViewPager 时异常
            //嵌套时，内层自己做自己的事件
            //分发之前，自己肯定得是added状态
            enqueueDispatchVisible()
        } else {
            // Children are marked invisible immediately, not posted, and before this fragment's
            // own pause hook reaches the ViewModel.
            dispatchChildVisibleState(false)
            onFragmentPause()
        }
    }

    /**
     * 分发嵌套Fragment显示状态
     */
    private fun enqueueDispatchVisible() {
        // Posted to the main looper so children are dispatched after the current callback returns;
        // by then this fragment's isSupportVisible is true, so each child's isParentInvisible
        // check passes.
        getHandler().post { dispatchChildVisibleState(true) }
    }

    /**
     * 获得 Handler 操作
     *
     * @return 内部Handler实例
     */
    private fun getHandler(): Handler {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
        return mHandler!!
    }

    /**
     * 判断是否 ViewPager 未显示父 Fragment
     *
     * @return 父fragment不可见，返回true;可见则，return false
     */
    private fun isParentInvisible(): Boolean {
        val parentFragment = parentFragment
        // Only a BaseFragment parent counts; with no parent or a plain Fragment parent this
        // returns false and the child decides alone.
        return (parentFragment is BaseFragment<*, *>
                && !parentFragment.isSupportVisible)
    }

    /**
     * 分发嵌套Fragment显示状态
     *
     * @param visible 显示与否
     */
    private fun dispatchChildVisibleState(visible: Boolean) {
        if (!isAdded) {
            return
        }
        val fragmentManager = childFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments.isEmpty()) {
            return
        }
        for (child in fragments) {
            // Only children that are added, not hidden and have a true user visible hint are
            // notified; each child then applies its own repeat check and recurses into its own
            // children.
            if (child is BaseFragment<*, *>
                    && child.isAdded
                    && !child.isHidden()
                    && child.getUserVisibleHint()) {
                //check added
                //check hide
                //check visible
                child.dispatchUserVisibleHint(visible)
            }
        }
    }

    /**
     * 是否已经第一次显示
     *
     * @return 已显示，则返回true
     */
    fun hasFirstVisible(): Boolean {
        return !mIsFirstVisible
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.fragmentVmOnDestroyView()
        isViewCreated = false
        // Resetting mIsFirstVisible makes the next view created for this instance run
        // onFragmentFirstVisible again.
        mIsFirstVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewModel != null) {
            viewModel = null
        }
        // Unregisters only when isRegisterEventBus, which returns false by default, returns true.
        if (isRegisterEventBus()) EventBus.getDefault().unregister(this)
    }
}
