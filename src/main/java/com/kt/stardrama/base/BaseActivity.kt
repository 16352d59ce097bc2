/*
 * Generic base activity that wires a data binding, a ViewModel and an optional state-page layout,
 * then drives the ViewModel through the activity lifecycle. onCreate runs a fixed sequence: inject
 * routes, set the binding content, and build the ViewModel and hand it this activity. It then
 * optionally registers on EventBus, binds the ViewModel variable and attaches the state layout,
 * and calls the ViewModel's create hook before the subclass setup hooks. The page and loading
 * methods are what the ViewModel's show calls reach, and getResources pins the font scale to the
 * default on every read.
 */
package com.kt.stardrama.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.kt.stardrama.R
import com.kt.stardrama.utils.LifecycleHandler
import com.kt.stardrama.utils.StatusBarUtil
import com.kt.stardrama.widget.ycstatelib.OnShowHideViewListener
import com.kt.stardrama.widget.ycstatelib.StateLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 *文件描述: 所有Activity的基类
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ActivityViewModel> : AppCompatActivity() {
    /**
     * Kept so the next showLoadingDialog or stopLoadingDialog can dismiss the popup; it stays null
     * until the first showLoadingDialog.
     */
    private var loadingDialog: LoadingPopupView? = null
    lateinit var mBinding: B
        protected set
    /**
     * Stays null unless useNewLayout returns true, and showBlankPage, showNormalPage,
     * showErrorPage and showEmptyPage do nothing while it is null.
     */
    protected var statusLayoutManager: StateLayoutManager? = null
    protected lateinit var viewModel: VM
    protected val TAG = javaClass.simpleName
    //app从后台返回，显示广告的时间限制
    private val mADInterval=60 * 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //将 Activity 交给 ARouter 管理并绑定,主要是为了ARouter可以完成 自动注入
        ARouter.getInstance().inject(this)
        // The binding is created before the ViewModel so that setVariable below has a target;
        // DataBindingUtil.setContentView requires getLayoutId to name a data binding layout.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel = createViewModel()
        // Must come before activityVmOnCreate and before any show call from the ViewModel, because
        // the ViewModel's context is lateinit.
        viewModel.setVmContext(this)
        //注册默认的EventBus(不是所有的acitivity都需要)
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //绑定model
        if (getVariableId() != 0) {
            // Runs only when getVariableId is non-zero; executePendingBindings applies the
            // ViewModel at once instead of at the next frame.
            mBinding.setVariable(getVariableId(), viewModel)
            mBinding.executePendingBindings()
        }
        //使用新的布局
        if (useNewLayout()) {
            // Builds statusLayoutManager first, since the addView below reads its rootLayout; the
            // cast relies on the binding root already sitting in a ViewGroup, which setContentView
            // provides.
            initStatusLayout()
            (mBinding.root.parent as ViewGroup).addView(statusLayoutManager?.rootLayout)
        }
        // The ViewModel's create hook runs once the binding and state layout exist, but before
        // setUpView, initData and initViewObservable.
        viewModel.activityVmOnCreate()
        //设置状态栏颜色
        setLightMode()
        //初始化界面
        setUpView()
        //初始化数据
        initData()
        initViewObservable()
    }

    override fun onStart() {
        super.onStart()
        // Navigates to the /playlet/login route only when LifecycleHandler.sAppState equals 1 and
        // canShowAD reports that the background time exceeded mADInterval.
        if (LifecycleHandler.sAppState ==1 && canShowAD()){
            ARouter.getInstance().build("/playlet/login").navigation()
        }
    }

    /**
     * 判断进入后台的时间是否大于隐藏广告的时间，小于不显示广告
     */
    private fun canShowAD() :Boolean{
        val appToBackTime = SPUtils.getInstance().getLong("appToBackTime",0L)
        // mADInterval is 60 * 1000 = 60000 ms. A stored appToBackTime 90000 ms ago gives 90000 >
        // 60000, so true; one 30000 ms ago gives false. A missing key reads as 0, so the
        // difference is the whole current epoch time and the result is true.
        return System.currentTimeMillis()-appToBackTime>mADInterval
    }

    /**
     * 初始化分页控件的Manager
     */
    protected open fun initStatusLayout() {
        // Wraps the binding root with error, empty and loading page layouts. A retry from those
        // pages calls viewModel.reload, and the network and show/hide listeners do nothing.
        statusLayoutManager = StateLayoutManager.newBuilder(this).contentView(mBinding.root)
                .errorView(R.layout.page_error)
                .emptyDataView(R.layout.page_empty)
                .blankView(R.layout.page_loading)
                .onRetryListener { viewModel.reload() }
                .onNetworkListener { }
                .onShowHideViewListener(object : OnShowHideViewListener {
                    override fun onShowView(view: View, id: Int) {}

                    override fun onHideView(view: View, id: Int) {}
                })
                .build()
    }

    /**
     * 设置状态栏的颜色
     */
    fun setLightMode() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
        // When setStatusBarDarkTheme returns false, semi-transparent black 0x55000000 is set
        // instead of transparent.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        } else {
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
        }
    }

    fun showBlankPage() {
        if (null != statusLayoutManager) {
            statusLayoutManager!!.showBlank()
        }
    }

    /**
     * 显示数据加载中的弹窗
     */
    fun showLoadingDialog() {
        // Each call builds a new popup and closes the one it replaces, so stopLoadingDialog
        // leaves none open.
        loadingDialog?.dismiss()
        loadingDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asLoading("", R.layout.xpop_center_loading, LoadingPopupView.Style.Spinner)
        // hasShadowBg is cleared on the built popup's PopupInfo before show, so no shadow
        // background appears behind the spinner.
        var popupInfo: PopupInfo? = loadingDialog?.popupInfo
        loadingDialog?.let {
            popupInfo?.hasShadowBg=false
        }
        loadingDialog?.show()
    }

    /**
     * 停止数据加载中的弹窗
     */
    fun stopLoadingDialog() {
        // Only dismisses and keeps the reference, so a later showLoadingDialog dismisses it again
        // before building a new one.
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    fun showNormalPage() {
        if (null != statusLayoutManager) {
            statusLayoutManager!!.showContent()
        }
    }

    fun showErrorPage() {
        if (null != statusLayoutManager) {
            statusLayoutManager!!.showError()
        }
    }

    fun showEmptyPage() {
        if (null != statusLayoutManager) {
            statusLayoutManager!!.showEmptyData()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.activityVmOnResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.activityVmOnStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.activityVmOnDestroy()
        // Unregisters only when isRegisterEventBus returns true, matching the condition used for
        // registration in onCreate.
        if (isRegisterEventBus()) EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.activityVmOnPause()
    }

    /**
     * 取消字体大小的设置，以免字体大小影响到APP UI显示的效果，乱掉
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A fontScale other than 1 triggers the bare resources read below, which runs the
        // getResources override and resets the configuration.
        if (BigDecimal(newConfig.fontScale.toDouble()) != BigDecimal(1)) {
            resources
        }
    }

    /**
     * 取消字体大小的设置，以免字体大小影响到APP UI显示的效果，乱掉
     */
    override fun getResources(): Resources {
        // Runs on every resources access. For example, a system fontScale of 1.15 differs from
        // 1.0, so the configuration is replaced with defaults whose fontScale is 1; later reads
        // find 1.0 and skip the update.
        val resources =  super.getResources()
        val configuration = resources.configuration
        val fontScale = configuration.fontScale
        val newFontScale: Float = 1.0f
        val bigDecimal = BigDecimal(fontScale.toDouble())
        if (bigDecimal != BigDecimal(newFontScale.toDouble())) {
            val defaultConfiguration = Configuration()
            defaultConfiguration.setToDefaults()
            // setToDefaults resets the whole Configuration, not only fontScale, and
            // updateConfiguration applies it to the returned Resources with the current display
            // metrics.
            resources.updateConfiguration(defaultConfiguration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * @return 返回一个ViewModel
     */
    protected abstract fun createViewModel(): VM

    /**
     *
     * @return 返回一个layoutId以在[onCreate]中设置
     */
    abstract fun getLayoutId(): Int

    /**
     *
     * @return 返回一个ViewModelId
     */
    protected abstract fun getVariableId(): Int

    /**
     * 是否使用新的布局
     *
     * @return true : 使用带状态页的布局
     */
    protected open fun useNewLayout(): Boolean {
        // Returning false leaves statusLayoutManager null, which turns the page methods into
        // no-ops.
        return true
    }

    /**
     * UI的一些配置放在此处
     */
    protected open fun setUpView() {}
    open fun initData() {}
    /**
     * Read in onCreate to register and in onDestroy to unregister, so each step uses whatever it
     * returns at that moment.
     */
    abstract fun isRegisterEventBus(): Boolean

    open fun initViewObservable() {}

}
