package com.kt.stardrama

import com.blankj.utilcode.util.SPUtils
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.view.login.LoginActivity
import com.kt.stardrama.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.view.View

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    @Before
    fun setUp() {
        TestEnv.fresh()
    }

    @After
    fun tearDown() = TestEnv.closeAll()

    @Test
    fun freshInstallAgreesSignsInAndReachesMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        TestEnv.latestDialog().findViewById<View>(R.id.confirm_tv).performClick()
        val main = TestEnv.nextStarted("main screen")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("isLogin", false))
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
        assertTrue(SPUtils.getInstance().getBoolean("isAgreeUserAgreement"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        TestEnv.latestDialog().findViewById<View>(R.id.refuse_tv).performClick()
        assertTrue(login.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("isAgreeUserAgreement"))
    }

    @Test
    fun backAfterAMinuteShowsTheSplashAdAndReturns() {
        SPUtils.getInstance().put("isAgreeUserAgreement", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val main = TestEnv.launch<MainActivity>(TestEnv.nextStarted("main screen"))
        login.pause().stop().destroy()
        TestEnv.idle()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        // Under a minute away: no splash.
        main.pause().stop()
        main.restart().resume()
        TestEnv.idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // More than a minute away: the splash ad, then back to the main screen.
        main.pause().stop()
        SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis() - 61_000)
        main.restart()
        val splash = TestEnv.launch<LoginActivity>(TestEnv.nextStarted("splash")).get()
        main.resume()
        TestEnv.waitUntil("splash ad closed") { splash.isFinishing }
        assertFalse(main.get().isFinishing)
    }

    @Test
    fun anInvalidTokenClearsItAndRoutesToLogin() {
        SPUtils.getInstance().put("token", "expired")
        val error = runCatching { ApiFactory.service.getUserInfo().blockingFirst() }.exceptionOrNull()
        assertTrue("an ApiException, got $error", error is com.kt.stardrama.http.ApiException)
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertEquals(LoginActivity::class.java.name, TestEnv.nextStarted("login").component!!.className)
    }
}
