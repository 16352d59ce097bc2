package com.kt.stardrama

import com.blankj.utilcode.util.SPUtils
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.view.login.LoginActivity
import com.kt.stardrama.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        TestEnv.server()
    }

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
    fun anInvalidTokenClearsItAndRoutesToLogin() {
        SPUtils.getInstance().put("token", "expired")
        val error = runCatching { ApiFactory.service.getUserInfo().blockingFirst() }.exceptionOrNull()
        assertTrue("an ApiException, got $error", error is com.kt.stardrama.http.ApiException)
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertEquals(LoginActivity::class.java.name, TestEnv.nextStarted("login").component!!.className)
    }
}
