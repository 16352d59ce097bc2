package com.kt.stardrama

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.dp.DPSdk
import com.kt.stardrama.utils.LifecycleHandler
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.event.DPStartEvent
import com.umeng.commonsdk.UMConfigure

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
            private set

        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val CHANNEL = "official"

        /**
         * The route classes ARouter's compiler generated for this app, plus arouter-api's own
         * (its interceptor and autowired services).
         */
        private val ROUTE_CLASSES = setOf(
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter\$\$Root\$\$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter\$\$Root\$\$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter\$\$Providers\$\$arouterapi"
        )

        /** ARouter keeps its state in statics; set once it has been initialised in this process. */
        private var routerInitialized = false
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so anything started below can already reach the instance.
        instance = this
        Utils.init(this)
        initRouter()
        UMConfigure.preInit(this, UMENG_APP_KEY, CHANNEL)
        UMConfigure.init(this, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        // The short drama SDK starts after analytics; its start result arrives later through Bus.
        initDramaSdk()
        registerActivityLifecycleCallbacks(LifecycleHandler())
    }

    /**
     * ARouter (not in debug mode) reads the route class names from its SharedPreferences cache
     * when the app version is unchanged, instead of scanning the dex files for them. The names
     * are known here, so they are written to that cache for the current version before init;
     * this also works where there is no dex to scan.
     */
    private fun initRouter() {
        // The current version is stored with the names so ARouter treats the cache as up to date.
        val info = packageManager.getPackageInfo(packageName, 0)
        // apply writes to disk later but updates the in-memory preferences at once, so
        // ARouter.init below already reads these values.
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROUTE_CLASSES)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
        // A new Application in the same process (e.g. one per test) initialises ARouter again
        // with its own context.
        if (routerInitialized) {
            // Clears the earlier initialisation's state before init runs again.
            ARouter.getInstance().destroy()
        }
        ARouter.init(this)
        routerInitialized = true
    }

    /**
     * 短剧 SDK：启动结果通过 Bus 发出 [DPStartEvent]
     */
    private fun initDramaSdk() {
        DPSdk.init(this)
        // The event is sent on failure too, with isSuccess false, so listeners always get a
        // result.
        DPSdk.start { isSuccess, _ ->
            Bus.getInstance().sendEvent(DPStartEvent(isSuccess))
        }
    }
}
