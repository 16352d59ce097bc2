package com.kt.stardrama.base

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView

/**
 *文件描述: [BaseFragment]对应的ViewModel的基类
 */
abstract class FragmentViewModel : ViewModel() {
    /**
     * Set by BaseFragment in onCreateView before fragmentVmCreate. The dialog methods need it.
     */
    protected lateinit var context: BaseFragment<*, *>
        protected set // subclasses can assign, but not client code

    fun setVmContext(context: BaseFragment<*, *>) {
        this.context = context
    }

    private var loadingDialog: LoadingPopupView? = null

    fun showLoadingDialog() {
        // Built on the host activity, so this is only valid while the fragment is attached. A
        // popup from an earlier call is closed first, so stopLoadingDialog leaves none open.
        loadingDialog?.dismiss()
        loadingDialog = XPopup.Builder(context.activity)
                .dismissOnBackPressed(false)
                .asLoading("", LoadingPopupView.Style.ProgressBar)
        var popupInfo: PopupInfo? = loadingDialog?.popupInfo
        loadingDialog?.let {
            // Turns off the dimmed background behind the spinner.
            popupInfo?.hasShadowBg=false
        }
        loadingDialog?.show()
    }

    fun stopLoadingDialog() {
        if (loadingDialog != null) {
            // showLoadingDialog keeps at most one popup open, and this closes it. Doing nothing
            // when there is none is harmless.
            loadingDialog!!.dismiss()
        }
    }


    /**
     *
     * Fragment创建时在[BaseFragment.onCreateView]方法里面回调的方法。
     */
    abstract fun fragmentVmCreate()

    /**
     * Fragment可见时，会在[BaseFragment.onFragmentResume]的时候执行的方法
     */
    open fun fragmentVmOnResume(firstResume: Boolean) {}

    /**
     * Fragment的view销毁的时候，会在[BaseFragment.onDestroyView]的时候执行的方法
     */
    open fun fragmentVmOnDestroyView() {}

    /**
     * 当切换到别的Fragment或者Fragment的宿主Activity的onPause调用时，会在[BaseFragment.onFragmentPause]的时候执行的方法
     */
    open fun fragmentVmOnPauseView() {}
}
