/*
 * Drives the VIP purchase screens end to end in Robolectric against the stub server. Each test
 * starts from a cleared device and a newly signed-in user, opens the VIP center or the new-user
 * offer through its ARouter route, taps views as a user would, and checks both the screen and the
 * order the server recorded. WeChat's answers are delivered by building WXPayEntryActivity with an
 * intent shaped like WeChat's. Alipay's answers come from its SDK on another thread and are seen
 * through toasts. Waiting moves the main looper's clock in small steps until a condition holds, so
 * posted work, layout passes and Rx answers get their turn.
 */
package com.kt.stardrama

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.kt.stardrama.dialog.OpenVipSuccessDialog
import com.kt.stardrama.dialog.RetainDialog
import com.kt.stardrama.dialog.VipXyConfirmDialog
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.view.main.MainActivity
import com.kt.stardrama.view.main.MainViewModel
import com.kt.stardrama.view.main.MineFragment
import com.kt.stardrama.view.main.MineViewModel
import com.kt.stardrama.view.vip.NewVipActivity
import com.kt.stardrama.view.vip.NewVipViewModel
import com.kt.stardrama.view.vip.VipActivity
import com.kt.stardrama.view.vip.VipViewModel
import com.kt.stardrama.view.webview.WebActivity
import com.kt.stardrama.widget.RectNavigator
import com.kt.stardrama.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    /**
     * A getter, not a stored value, so each use reads the Application of the current Robolectric
     * sandbox, which is new for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by setUp from the login answer; the VIP center test expects it shown as "ID:" followed
     * by this value.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        // fresh() clears the stored preferences, the cached device id and the app state, then
        // returns the shared server. setPaySwitch(null) is the same call tearDown makes, so every
        // test begins from the same pay switch.
        TestEnv.fresh().setPaySwitch(null)
        // The listener is a static field (payListener reads it with a null receiver), so it would
        // otherwise carry over into the next test.
        WXPayEntryActivity.setListener(null) // no payment pending from an earlier test
        // Main screens other tests left open answer this test's drama-SDK start with requests that
        // carry no token; they come back first, or their "token invalid" would clear ours.
        repeat(10) { TestEnv.idle(); Thread.sleep(50) }
        // Signing in only after the idle loop keeps late "token invalid" answers from clearing the
        // token stored here.
        userId = signIn()
    }

    @After
    fun tearDown() {
        // The resets repeat after the test, so a test that fails halfway still leaves no pay
        // switch or pending WeChat listener behind.
        TestEnv.server().setPaySwitch(null)
        WXPayEntryActivity.setListener(null)
        // Empties the drama SDK bus listeners and drops EventBus's default instance, so screens
        // this test left open receive no events from the next one.
        TestEnv.closeAll()
    }

    // ---- jobs ----

    @Test
    fun vipCenterShowsTheUserAndPagesThePlans() {
        // openVip returns only after plans, pay switch and user id have come, so the checks below
        // need no wait; the head image loads later, which is why it is awaited.
        val vip = openVip()
        val vm = vm(vip)
        // The card shows the nickName that signIn stored from the login answer.
        assertEquals(SPUtils.getInstance().getString("nickName"), vip.mBinding.tvName.text.toString())
        assertTrue(TestEnv.texts(vip.window.decorView).contains("ID:$userId"))
        await("head") { vip.mBinding.ivHead.drawable != null }

        // Six plans in server order; position 2 (连续包月) is the auto-renew plan that later tests
        // pick.
        assertEquals(listOf("周卡会员", "月卡会员", "连续包月", "季卡会员", "年卡会员", "永久会员"), vip.mAdapter.data.map { it.title })
        // Two page dots for six plans; the second page's middle plan is position 4, so each page
        // holds three plans.
        await("page dots") { (vip.mBinding.indicator.navigator as? RectNavigator)?.circleCount == 2 }
        // The first plan is preselected, so the confirm text carries its price and the view model
        // holds its title.
        assertEquals(0, vip.mAdapter.selectPosition)
        assertEquals("确认协议并支付9.9元", vip.mBinding.tvConfirm.text.toString())
        assertEquals("周卡会员", vm.title.get())

        // The second page, then its middle plan.
        vip.mBinding.recyclerView.scrollBy(vip.mBinding.recyclerView.width, 0)
        // After scrolling one full width the second page is laid out; plan() still waits until
        // position 4 has a holder.
        plan(vip, 4).performClick()
        TestEnv.idle()
        assertEquals(4, vip.mAdapter.selectPosition)
        assertEquals("确认协议并支付99.0元", vip.mBinding.tvConfirm.text.toString())
        assertEquals("年卡会员", vm.title.get())
        // vm.id is the plan id sent as the order's vipId: positions 0, 2 and 4 give 11, 13 and 15
        // in these tests.
        assertEquals("15", vm.id)
    }

    @Test
    fun payButtonsFollowThePaySwitch() {
        // Pay-switch value to visible buttons in order: 1 and 2 show both with WeChat or Alipay
        // first, 3 shows only WeChat, 4 only Alipay; "0" (checked in the provider rule test) shows
        // none.
        val expected = mapOf(
            "1" to listOf("微信支付", "支付宝"),
            "2" to listOf("支付宝", "微信支付"),
            "3" to listOf("微信支付"),
            "4" to listOf("支付宝"),
        )
        // A new VIP center is opened for each value, because the switch arrives with the screen's
        // own load (openVip waits for vm.pay).
        for ((pay, labels) in expected) {
            TestEnv.server().setPaySwitch(pay)
            val vip = openVip()
            assertEquals("pay-switch $pay", labels, payLabels(vip))
            // Each row's children are icon, label and tick; the icon is checked through the
            // resource id it was drawn from.
            val icons = payRows(vip).filter { it.visibility == View.VISIBLE }.map { drawableRes(it.getChildAt(0)) }
            assertEquals("pay-switch $pay", labels.map { if (it == "支付宝") R.drawable.ic_zfb else R.drawable.ic_wx_pay }, icons)
        }
        // The tick follows the tapped button.
        val vip = openVip()
        // Before any tap the first row holds the tick; tapping the second row moves the tick
        // there.
        assertEquals(listOf(R.drawable.ic_check_yes, R.drawable.ic_check_no), payRows(vip).map { drawableRes(it.getChildAt(2)) })
        payRows(vip)[1].performClick()
        TestEnv.idle()
        assertEquals(listOf(R.drawable.ic_check_no, R.drawable.ic_check_yes), payRows(vip).map { drawableRes(it.getChildAt(2)) })
        // Names that arrive as strings built at run time get the same icons, in either order.
        for (names in listOf(listOf("微信支付", "支付宝"), listOf("支付宝", "微信支付"))) {
            // String(toCharArray()) makes a new String with equal content, so the icon choice must
            // compare names by content, not by reference to a literal.
            vm(vip).pay0.set(String(names[0].toCharArray()))
            vm(vip).pay1.set(String(names[1].toCharArray()))
            TestEnv.idle()
            assertEquals(names.map { if (it == "支付宝") R.drawable.ic_zfb else R.drawable.ic_wx_pay }, payRows(vip).map { drawableRes(it.getChildAt(0)) })
        }
    }

    @Test
    fun payingWithoutAgreeingAsksFirstAndTheTickIsRemembered() {
        // fresh() cleared isAgreeVipAgreement, so the box starts unticked.
        val vip = openVip()
        assertFalse(vip.mBinding.checkbox.isChecked)
        vip.mBinding.tvConfirm.performClick()
        // Paying unticked shakes the box with a translate animation and pops the agreement
        // question; orderId stays empty, so nothing was submitted.
        assertTrue("shaken", vip.mBinding.checkbox.animation is TranslateAnimation)
        val ask = popup<VipXyConfirmDialog>()
        TestEnv.idle()
        assertEquals("", vm(vip).orderId)

        // Confirming the question ticks the box, saves the choice and submits the order for the
        // preselected first plan (vipId 11).
        ask.findViewById<View>(R.id.tv_confirm).performClick()
        val order = awaitOrder(vm(vip)::orderId)
        assertEquals("11", order["vipId"].asString)
        assertTrue(vip.mBinding.checkbox.isChecked)
        assertTrue(SPUtils.getInstance().getBoolean("isAgreeVipAgreement"))
        // A new VIP center reads the saved choice, so its box starts ticked.
        assertTrue(openVip().mBinding.checkbox.isChecked)
    }

    @Test
    fun newVipOffersTheSingleOfferAndGoesWhereTheRouteSays() {
        val offer = openNewVip(isToMain = false)
        assertFalse(offer.isToMain)
        val vm = vm(offer)
        // The offer has a single plan, id 21 at 19.9; tv1's text is "立即开通￥" followed by that
        // price.
        assertEquals("21", vm.id)
        assertEquals("19.9", offer.findViewById<TextView>(R.id.tv1).text.toString().removePrefix("立即开通￥"))
        assertEquals(listOf("微信支付", "支付宝"), payLabels(offer))

        // Paid through WeChat: with isToMain false the success dialog's button leaves the page.
        offer.mBinding.checkbox.isChecked = true
        // WeChat is the first button and is selected without a tap, so the order's payType is 1
        // (see provider).
        offer.mBinding.llConfirm.performClick()
        val order = awaitOrder(vm::orderId)
        assertEquals(1, order["payType"].asInt)
        // The app registers its WeChat listener only after the server returns pay parameters; an
        // answer sent earlier would find no listener.
        awaitPayRequest()
        wxAnswer(BaseResp.ErrCode.ERR_OK)
        // With isToMain false, the success dialog's button finishes the offer; the sequence drains
        // every recorded start to confirm none is MainActivity.
        popup<OpenVipSuccessDialog>().findViewById<View>(R.id.tv).performClick()
        assertTrue(offer.isFinishing)
        TestEnv.idle()
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })

        // Without the extra, isToMain is true.
        assertTrue(openNewVip(isToMain = null).isToMain)
    }

    @Test
    fun backOnTheOfferShowsTheRetainDialogOnce() {
        val leaving = openNewVip()
        // The first back press shows RetainDialog instead of leaving.
        leaving.onBackPressed()
        val retain = popup<RetainDialog>()
        assertFalse(leaving.isFinishing)
        assertEquals("19.9元", retain.findViewById<TextView>(R.id.tv_price).text.toString())
        retain.findViewById<View>(R.id.tv_close).performClick()
        assertTrue(leaving.isFinishing)

        // A new offer shows the retain dialog again; "once" holds per screen instance.
        val buying = openNewVip()
        buying.onBackPressed()
        val again = popup<RetainDialog>()
        // The dialog's own box must be ticked, or it asks for agreement first (see the gate test).
        again.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        again.findViewById<View>(R.id.tv_confirm).performClick()
        val order = awaitOrder(vm(buying)::orderId)
        assertEquals("21", order["vipId"].asString)
        assertEquals(0, order["state"].asInt)
        // Shown once: the next back press leaves.
        val dialogs = ShadowDialog.getShownDialogs().size
        buying.onBackPressed()
        assertTrue(buying.isFinishing)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun weChatSuccessFromTheMeTabRefreshesTheMainScreen() {
        // Built directly with newUser 1 and isLogin true rather than through the launcher.
        val screen = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("newUser", 1).putExtra("isLogin", true)).setup()
        // Closed at the end: a main screen left open hears the next test's drama-SDK start.
        try {
            val main = screen.get()
            assertTrue(clickText(main.mBinding.bottomIndicator, "我的"))
            TestEnv.idle()
            val me = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
            val meVm = ViewModelProvider(me).get(MineViewModel::class.java)
            // nickName is filled once the Me tab's user info has arrived.
            await("Me tab") { meVm.nickName.get()!!.isNotEmpty() }
            // Clears earlier starts, so started() finds the VIP center that the "立即开通" tap opens.
            shadowOf(app).clearNextStartedActivities()
            clickText(me.requireView(), "立即开通")
            // Robolectric only records the start, so the test launches the activity from the
            // recorded intent.
            val vip = TestEnv.launch<VipActivity>(started(VipActivity::class.java)).get()
            await("plans") { vip.mAdapter.data.isNotEmpty() && vm(vip).pay != "" }

            vip.mBinding.checkbox.isChecked = true
            vip.mBinding.tvConfirm.performClick()
            val orderId = awaitOrder(vm(vip)::orderId)["id"].asString
            awaitPayRequest()
            // Emptied so the later refresh shows up as the name becoming non-empty again.
            meVm.nickName.set("")
            wxAnswer(BaseResp.ErrCode.ERR_OK)
            val success = popup<OpenVipSuccessDialog>()

            // EventOpenVipSuccess follows a second later.
            pass(Duration.ofMillis(900))
            assertFalse(SPUtils.getInstance().getBoolean("isVip"))
            assertEquals("", meVm.nickName.get())
            pass(Duration.ofMillis(200))
            assertTrue(SPUtils.getInstance().getBoolean("isVip"))
            assertTrue(ViewModelProvider(main).get(MainViewModel::class.java).isVip)
            await("Me tab refresh") { meVm.nickName.get()!!.isNotEmpty() }

            // With isToMain left at its default, the success button starts MainActivity with type
            // 0 and FLAG_ACTIVITY_CLEAR_TOP.
            success.findViewById<View>(R.id.tv).performClick()
            val toMain = started(MainActivity::class.java)
            assertEquals(0, toMain.getIntExtra("type", -1))
            assertTrue(toMain.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
            // Only WeChat's answer reached the app: the stand-in server still has the order unpaid.
            assertEquals(0, TestEnv.server().vipOrder(orderId)!!["state"].asInt)
        } finally {
            // In finally, so the main screen is destroyed even when an assert fails.
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun alipayFailsGracefullyAndTheUserStaysUnpaid() {
        // Switch 4 leaves only Alipay, so the order's payType is 2.
        TestEnv.server().setPaySwitch("4")
        val vip = openVip()
        // The Alipay SDK refuses a payment within 3 s of the last one (on the device's clock).
        pass(Duration.ofSeconds(5))
        vip.mBinding.checkbox.isChecked = true
        vip.mBinding.tvConfirm.performClick()
        val order = awaitOrder(vm(vip)::orderId)
        assertEquals(2, order["payType"].asInt)
        // Up to 60 s of wall time, since the SDK answers on its own thread; the failure is seen
        // only as the toast text.
        TestEnv.waitUntil("Alipay's answer", 60000) { lastToast() == "支付失败" }
        assertFalse(vip.isFinishing)
        assertFalse(successShown())
        assertEquals(0, TestEnv.server().vipOrder(order["id"].asString)!!["state"].asInt)
        assertFalse(SPUtils.getInstance().getBoolean("isVip"))
        // Asks the server directly from the test thread: the user is still not VIP.
        assertFalse(ApiFactory.service.getUserInfo().blockingFirst().data.vipEnabled)
    }

    @Test
    fun autoRenewPlanOpensTheAlipayPage() {
        // Plan 2 is the auto-renew plan; with Alipay it opens a WebActivity on the server's h5
        // page for this order instead of the SDK.
        TestEnv.server().setPaySwitch("4")
        val vip = openVip()
        plan(vip, 2).performClick()
        vip.mBinding.checkbox.isChecked = true
        vip.mBinding.tvConfirm.performClick()
        val order = awaitOrder(vm(vip)::orderId)
        assertEquals("13", order["vipId"].asString)
        val web = TestEnv.launch<WebActivity>(started(WebActivity::class.java)).get()
        // The expected url is the server base plus /h5/alipay with the order id as query.
        val url = TestEnv.server().url() + "/h5/alipay?orderId=" + order["id"].asString
        assertEquals(url, shadowOf(web.mBinding.webview).lastLoadedUrl)
        assertEquals(0, TestEnv.server().vipOrder(order["id"].asString)!!["state"].asInt)
    }

    @Test
    fun agreementLinksOpenTheVipAgreement() {
        val vip = openVip()
        // The link opens a WebActivity titled 会员服务协议 that loads its text through
        // loadDataWithBaseURL, so the text is awaited.
        vip.mBinding.tvXy.performClick()
        val web = TestEnv.launch<WebActivity>(started(WebActivity::class.java)).get()
        assertEquals("会员服务协议", web.mBinding.title.text.toString())
        await("agreement text") {
            shadowOf(web.mBinding.webview).lastLoadDataWithBaseURL?.data?.contains("会员服务开通后不支持退款") == true
        }

        // The same page from the offer and from the confirm dialog.
        val offer = openNewVip()
        // These two links are checked only by the extras of the recorded start (title and type 2),
        // without launching the page.
        clickText(offer.window.decorView, "《会员服务协议》")
        assertAgreement(started(WebActivity::class.java))
        offer.mBinding.llConfirm.performClick()
        popup<VipXyConfirmDialog>().findViewById<View>(R.id.tv_xy).performClick()
        assertAgreement(started(WebActivity::class.java))
    }

    // ---- rules ----

    @Test
    fun theOrderIsPaidWithTheProviderOfTheChosenButtonOnBothScreens() {
        // Pre-agreed, so each confirm submits at once without asking.
        SPUtils.getInstance().put("isAgreeVipAgreement", true)
        for (pay in listOf("1", "2", "3", "4")) {
            TestEnv.server().setPaySwitch(pay)
            val vip = openVip()
            plan(vip, 2).performClick() // 连续包月: Alipay goes to its page, not the SDK
            // Only visible rows are tapped; i is the index among all rows, so the message names
            // the row's position.
            for ((i, row) in payRows(vip).withIndex().filter { it.value.visibility == View.VISIBLE }) {
                row.performClick()
                TestEnv.idle()
                // Each confirm makes a new order; waiting for an orderId that differs from before
                // avoids reading the previous one.
                val before = vm(vip).orderId
                vip.mBinding.tvConfirm.performClick()
                val order = awaitOrder { vm(vip).orderId.takeIf { it != before } ?: "" }
                // The expected provider comes from the tapped row's label, so the check holds in
                // either button order.
                assertEquals("VIP center, pay $pay, button $i", provider((row.getChildAt(1) as TextView).text.toString()), order["payType"].asInt)
            }
            val offer = openNewVip()
            for ((i, button) in listOf(offer.mBinding.btnPay0, offer.mBinding.btnPay1).withIndex().filter { it.value.visibility == View.VISIBLE }) {
                button.performClick()
                TestEnv.idle()
                val before = vm(offer).orderId
                // Reset, so the Alipay wait below sees only this payment's failure toast.
                ShadowToast.reset()
                offer.mBinding.clConfirm.performClick()
                val order = awaitOrder { vm(offer).orderId.takeIf { it != before } ?: "" }
                assertEquals("offer, pay $pay, button $i", provider(button.text.toString()), order["payType"].asInt)
                // The Alipay SDK answers on its own thread; its failure comes back before going on.
                if (order["payType"].asInt == 2) TestEnv.waitUntil("Alipay's answer", 60000) { lastToast() == "支付失败" }
            }
        }
        // With "0" neither screen shows a pay button.
        TestEnv.server().setPaySwitch("0")
        assertEquals(emptyList<String>(), payLabels(openVip()))
        assertEquals(emptyList<String>(), payLabels(openNewVip()))
    }

    @Test
    fun theAgreementGateOnBothScreensAndTheRetainDialog() {
        // Closing the question submits nothing and leaves the box as it was.
        val vip = openVip()
        vip.mBinding.tvConfirm.performClick()
        // iv_close dismisses the question without ticking or submitting.
        popup<VipXyConfirmDialog>().findViewById<View>(R.id.iv_close).performClick()
        TestEnv.idle()
        assertEquals("", vm(vip).orderId)
        assertFalse(vip.mBinding.checkbox.isChecked)

        // The offer asks the same way and shakes its box.
        val offer = openNewVip()
        offer.mBinding.clConfirm.performClick()
        // The offer shakes its own box and asks through the same dialog.
        assertTrue("shaken", offer.mBinding.checkbox.animation is TranslateAnimation)
        val ask = popup<VipXyConfirmDialog>()
        assertEquals("", vm(offer).orderId)
        ask.findViewById<View>(R.id.tv_confirm).performClick()
        awaitOrder(vm(offer)::orderId)
        assertTrue(SPUtils.getInstance().getBoolean("isAgreeVipAgreement"))

        // A remembered tick pays at once; unticking is remembered too, for the offer as well.
        val agreed = openVip()
        assertTrue(agreed.mBinding.checkbox.isChecked)
        // With the tick remembered, confirming must not raise the shown-dialog count.
        val shown = ShadowDialog.getShownDialogs().size
        agreed.mBinding.tvConfirm.performClick()
        awaitOrder(vm(agreed)::orderId)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // Unticking writes false to the saved choice at once.
        agreed.mBinding.checkbox.isChecked = false
        assertFalse(SPUtils.getInstance().getBoolean("isAgreeVipAgreement"))
        assertFalse(openNewVip().mBinding.checkbox.isChecked)

        // The retain dialog keeps its own box the same way: unticked, it asks first.
        val leaving = openNewVip()
        leaving.onBackPressed()
        val retain = popup<RetainDialog>()
        // Starts unticked, because the saved choice is now false.
        assertFalse(retain.findViewById<CheckBox>(R.id.checkbox).isChecked)
        retain.findViewById<View>(R.id.tv_confirm).performClick()
        val retainAsk = popup<VipXyConfirmDialog>()
        TestEnv.idle()
        assertEquals("", vm(leaving).orderId)
        retainAsk.findViewById<View>(R.id.tv_confirm).performClick()
        awaitOrder(vm(leaving)::orderId)
        assertTrue(SPUtils.getInstance().getBoolean("isAgreeVipAgreement"))
    }

    @Test
    fun weChatAnswersOtherThanSuccessLeaveTheUserUnpaid() {
        SPUtils.getInstance().put("isAgreeVipAgreement", true)
        // Switch 3 leaves only WeChat.
        TestEnv.server().setPaySwitch("3")
        val vip = openVip()
        // Cancel gives "支付取消", a common error gives "支付失败".
        for ((code, toast) in listOf(BaseResp.ErrCode.ERR_USER_CANCEL to "支付取消", BaseResp.ErrCode.ERR_COMM to "支付失败")) {
            val before = vm(vip).orderId
            vip.mBinding.tvConfirm.performClick()
            awaitOrder { vm(vip).orderId.takeIf { it != before } ?: "" }
            awaitPayRequest()
            // The entry screen opened without WeChat's answer just closes; the payment still waits.
            ShadowToast.reset()
            // Built with no extras, the entry activity finishes at once and shows no toast.
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().isFinishing)
            assertNull(lastToast())
            wxAnswer(code)
            assertEquals(toast, lastToast())
        }
        // Each payment's answer is told once.
        ShadowToast.reset()
        // No payment is waiting for an answer now, so an OK answer brings no toast, no success
        // dialog and no VIP.
        wxAnswer(BaseResp.ErrCode.ERR_OK)
        assertNull(lastToast())
        assertFalse(successShown())
        assertFalse(SPUtils.getInstance().getBoolean("isVip"))
        assertFalse(ApiFactory.service.getUserInfo().blockingFirst().data.vipEnabled)
    }

    // ---- helpers ----

    /** A user of its own (a new device id), signed in as the splash screen does. */
    private fun signIn(): String {
        // A random device id makes the server create a new user each time.
        val body = JsonObject().apply { addProperty("deviceId", "vip6-" + UUID.randomUUID()) }
        // blockingFirst waits on the Rx call from the test thread; data!! fails the test if login
        // returned no body.
        val bean = ApiFactory.service.doThirdLogin(body).blockingFirst().data!!
        // Stored under the keys the screens read for token, id and name.
        SPUtils.getInstance().put("token", bean.token)
        SPUtils.getInstance().put("userid", bean.id)
        SPUtils.getInstance().put("nickName", bean.nickName)
        return bean.id
    }

    /** The VIP center through its route, once plans, pay switch and user have come. */
    private fun openVip(): VipActivity {
        // Clears recorded starts, so started() returns the one from this navigation.
        shadowOf(app).clearNextStartedActivities()
        ARouter.getInstance().build("/playlet/Vip").navigation()
        val vip = TestEnv.launch<VipActivity>(started(VipActivity::class.java)).get()
        // The screen is usable only once plans, pay switch and user id have all arrived.
        await("VIP center") { vip.mAdapter.data.isNotEmpty() && vm(vip).pay != "" && vm(vip).userId.get() != null }
        return vip
    }

    /** The new-user offer through its route (isToMain as the caller gives it). */
    private fun openNewVip(isToMain: Boolean? = null): NewVipActivity {
        shadowOf(app).clearNextStartedActivities()
        val card = ARouter.getInstance().build("/playlet/NewVip")
        // With null no extra is put, so the screen's default applies.
        if (isToMain != null) card.withBoolean("isToMain", isToMain)
        card.navigation()
        val offer = TestEnv.launch<NewVipActivity>(started(NewVipActivity::class.java)).get()
        // The offer is ready once its plan id and pay switch have come.
        await("offer") { vm(offer).id != "" && vm(offer).pay != "" }
        return offer
    }

    /** The next start of this screen (a start of another screen is passed over). */
    private fun started(cls: Class<out android.app.Activity>): Intent {
        // Pulls recorded starts until one names cls and drops the others; when the queue is empty,
        // break leaves the inner loop and await polls again. Example: queue [WebActivity,
        // VipActivity], asking for VipActivity, drops the first and returns the second.
        var found: Intent? = null
        await(cls.simpleName) {
            while (found == null) found = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /**
     * Given the activity, ViewModelProvider returns the instance the screen itself uses, so the
     * test reads the screen's live state.
     */
    private fun vm(a: VipActivity) = ViewModelProvider(a).get(VipViewModel::class.java)
    private fun vm(a: NewVipActivity) = ViewModelProvider(a).get(NewVipViewModel::class.java)

    private fun plan(vip: VipActivity, position: Int): View {
        // Holders exist only for laid-out positions, so this waits for a layout pass.
        await("plan $position") { vip.mBinding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        return vip.mBinding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Rows are the children of the radio group's first child.
     */
    private fun payRows(vip: VipActivity): List<ViewGroup> =
        (vip.mBinding.radioGroup.getChildAt(0) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as ViewGroup } }

    private fun payLabels(vip: VipActivity): List<String> {
        TestEnv.idle()
        return payRows(vip).filter { it.visibility == View.VISIBLE }.map { (it.getChildAt(1) as TextView).text.toString() }
    }

    private fun payLabels(offer: NewVipActivity): List<String> {
        TestEnv.idle()
        return listOf(offer.mBinding.btnPay0, offer.mBinding.btnPay1).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    /**
     * Robolectric's drawable shadow records the resource id the drawable was loaded from.
     */
    private fun drawableRes(image: View) = shadowOf((image as android.widget.ImageView).drawable).createdFromResId

    /** submit's type: 1 WeChat, 2 Alipay. */
    private fun provider(label: String) = when (label) {
        "微信支付" -> 1
        "支付宝" -> 2
        else -> throw AssertionError("pay button $label")
    }

    /** The order the screen created, as the stand-in server keeps it (unpaid). */
    private fun awaitOrder(orderId: () -> String): JsonObject {
        // Polls until the screen has an order id, then fetches that order from the server and
        // requires state 0 (unpaid).
        await("order") { orderId() != "" }
        val order = TestEnv.server().vipOrder(orderId())!!
        assertEquals(0, order["state"].asInt)
        return order
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> popup(): T {
        // Returns the root view placed in the latest dialog's content, cast to the requested
        // dialog view type.
        val dialog: Dialog = TestEnv.latestDialog()
        assertTrue("the popup shows", dialog.isShowing)
        return dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as T
    }

    /**
     * True if any dialog shown in this test held the success view.
     */
    private fun successShown() = ShadowDialog.getShownDialogs()
        .any { it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is OpenVipSuccessDialog }

    private fun assertAgreement(intent: Intent) {
        assertEquals("会员服务协议", intent.getStringExtra("title"))
        // The agreement page is opened with type 2 and this title.
        assertEquals(2, intent.getIntExtra("type", 0))
    }

    /** WeChat's answer to the pay request, delivered to WXPayEntryActivity as WeChat would. */
    private fun wxAnswer(errCode: Int) {
        // toBundle writes the PayResp into extras as WeChat's own answer carries it.
        val resp = PayResp().apply { this.errCode = errCode }
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://pay"
        // The checksum below is computed from the same content, sdk version and package that go
        // into the extras.
        val sdk = 0x27000D41
        val intent = Intent(app, WXPayEntryActivity::class.java)
            .putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
        // The entry activity hands the answer on and finishes; idle lets the posted work run.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        assertTrue(entry.isFinishing)
        TestEnv.idle()
    }

    /** The pay parameters come from the server first; then the app registers for WeChat's answer. */
    private fun awaitPayRequest() {
        // The static listener becomes non-null once the app has sent its pay request.
        await("WeChat pay request") { payListener.get(null) != null }
    }

    /**
     * Reflection because the field is not public; get(null) because it is static.
     */
    private val payListener = WXPayEntryActivity::class.java.getDeclaredField("listener").apply { isAccessible = true }

    private fun lastToast(): String? {
        TestEnv.idle()
        // The text from setText, or else the first non-empty text in the toast's custom view.
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: toast.view?.let { TestEnv.texts(it).firstOrNull { t -> t.isNotEmpty() } }
    }

    /** Lets time pass on the app's clock. */
    private fun pass(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** Waits with the main looper's clock moving, so layout passes and posted work happen. */
    private fun await(what: String, cond: () -> Boolean) {
        // Up to 15 s of wall time; each round moves the looper clock 20 ms and sleeps 20 ms, so
        // network threads also make progress.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            pass(Duration.ofMillis(20))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun clickText(v: View, text: String): Boolean {
        // isShown keeps text on hidden views from being clicked; the click goes to the nearest
        // clickable ancestor, or the text view itself if there is none.
        if (v is TextView && v.text.toString() == text && v.isShown) {
            var p: View? = v
            while (p != null && !p.isClickable) p = p.parent as? View
            (p ?: v).performClick()
            return true
        }
        return v is ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
    }
}
