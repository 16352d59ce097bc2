/*
 * Base for activity-paired view models. BaseActivity calls setVmContext and then forwards its
 * lifecycle callbacks into the activityVm hooks, while the show and stop methods pass straight
 * back to that activity. Because context is lateinit, calling any show method before setVmContext
 * throws UninitializedPropertyAccessException.
 */
package com.kt.stardrama.base

/**
 *文件描述: [BaseActivity]对应的ViewModel的基类
 */
abstract class ActivityViewModel : ViewModel() {
    lateinit var context: BaseActivity<*, *>
        protected set // subclasses can assign, but not client code

    /**
     * Uses the runtime class's simple name, so each subclass logs under its own name.
     */
    protected val TAG: String = javaClass.simpleName

    open fun setVmContext(context: BaseActivity<*, *>) {
        this.context = context
    }

    fun showLoadingDialog() {
        context.showLoadingDialog()
    }

    fun stopLoadingDialog() {
        context.stopLoadingDialog()
    }

    fun showNormalPage() {
        context.showNormalPage()
    }

    fun showErrorPage() {
        context.showErrorPage()
    }

    fun showEmptyPage() {
        context.showEmptyPage()
    }

    /**
     * Activity 在[BaseActivity.onCreate]调用的方法
     */
    abstract fun activityVmOnCreate()

    /**
     * Activity 的[BaseActivity.onResume]方法
     */
    open fun activityVmOnResume() {}

    /**
     * Activity 的[BaseActivity.onPause]方法
     */
    open fun activityVmOnPause() {}

    /**
     * Activity 的[BaseActivity.onStop]方法
     */
    open fun activityVmOnStop() {}

    /**
     * Activity 的[BaseActivity.onDestroy]方法
     */
    open fun activityVmOnDestroy() {}

    /**
     * 重新加载
     */
    open fun reload() {}

}
