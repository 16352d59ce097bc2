package com.kt.stardrama

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kt.stardrama.stub.server.StubServer
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

/**
 * Test support: one backend stand-in per sandbox (ApiFactory reads its url from the
 * `api.base.url` property on first use), and waiting for Rx answers while the main looper runs.
 */
object TestEnv {
    /**
     * Held for the life of the sandbox, so every test in it shares one server and one url.
     */
    private var server: StubServer? = null

    /**
     * Port 0 lets the system pick a free port. The property is set before anything can read it, so
     * it must stay ahead of ApiFactory's first use.
     */
    fun server(): StubServer = server ?: StubServer.start(0).also {
        server = it
        System.setProperty("api.base.url", it.url())
    }

    /**
     * After each test: the app's two event buses are statics that outlive the test, so the screens
     * it leaves open would get the next test's events (the drama SDK's start comes with each new
     * Application, before the next test begins) and send requests with its token.
     */
    fun closeAll() {
        (com.kt.stardrama.utils.dpsdk.Bus::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }.get(com.kt.stardrama.utils.dpsdk.Bus.getInstance()) as MutableMap<*, *>).clear()
        // With the field cleared, the next EventBus.getDefault() builds a new bus, dropping every
        // subscriber left over from this test.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * A fresh install on a new device against the stand-in: utilcode's SPUtils and DeviceUtils
     * and the app's LifecycleHandler keep their state in statics across tests.
     */
    fun fresh(): StubServer {
        com.blankj.utilcode.util.SPUtils.getInstance().clear()
        com.blankj.utilcode.util.SPUtils.getInstance("Utils").clear()
        com.blankj.utilcode.util.DeviceUtils::class.java.getDeclaredField("udid")
            .apply { isAccessible = true }.set(null, null)
        com.kt.stardrama.utils.LifecycleHandler.sAppState = 0
        return server().also { it.fail() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper before each check so posted Rx answers get delivered. The timeout is
     * measured in real time, not on the looper's clock.
     */
    fun waitUntil(what: String, timeoutMs: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting for it (navigation runs on the main looper). */
    fun nextStarted(what: String): Intent {
        var next: Intent? = null
        waitUntil(what) {
            // nextStartedActivity removes the intent it returns, so each start is seen only once.
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Starts the activity the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): ActivityController<T> {
        // Only explicit intents work here: a null component fails at once.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start, resume and visible, as the system
        // would.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun latestDialog(): Dialog {
        idle()
        return ShadowDialog.getLatestDialog().also { assertNotNull("a dialog shows", it) }
    }

    /**
     * Depth-first, in child order, hidden views included. Any TextView subclass counts, such as a
     * Button.
     */
    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
