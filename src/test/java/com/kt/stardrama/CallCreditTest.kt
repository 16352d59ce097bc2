/*
 * Robolectric tests for the phone-credit top-up screen, its order list and the coupon list. They
 * drive real activities and fragments for a user that signIn creates on the server object
 * TestEnv.fresh() returns. Tests change server state directly (submit, markPaid, setCoupons, fail)
 * and read it back through the same ApiFactory service the app uses, so assertions check both the
 * screen and the server record. await turns the main looper in 20 ms steps for up to 15 s. WeChat
 * payment is played by delivering a PayResp intent to WXPayEntryActivity once the app has
 * registered its listener. The rule tests call CallCreditViewModel and the order bean directly.
 */
package com.kt.stardrama

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.kt.stardrama.bean.CallCreditOrderRecord
import com.kt.stardrama.bean.CouponRecordBean
import com.kt.stardrama.event.EventRefreshCoupon
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.stub.server.StubServer
import com.kt.stardrama.view.callCredit.CallCreditActivity
import com.kt.stardrama.view.callCredit.CallCreditOrderActivity
import com.kt.stardrama.view.callCredit.CallCreditOrderListFragment
import com.kt.stardrama.view.callCredit.CallCreditViewModel
import com.kt.stardrama.view.coupon.CouponActivity
import com.kt.stardrama.view.coupon.CouponFragment
import com.kt.stardrama.view.main.MainActivity
import com.kt.stardrama.wxapi.WXPayEntryActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Issue 7: phone-credit top-up, its orders and coupons, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallCreditTest {

    /**
     * Used to change server state: the pay switch, coupon counts, failing paths, and marking
     * orders paid or completed. It is replaced before each test.
     */
    private lateinit var server: StubServer
    /**
     * The id of the user signIn created, needed for server calls keyed by user such as setCoupons.
     */
    private var userId = ""

    @Before
    fun setUp() {
        server = TestEnv.fresh()
        userId = signIn()
        // Clears the static pay listener an earlier test may have left, because awaitPayRequest
        // waits for it to become non-null.
        WXPayEntryActivity.setListener(null)
    }

    @After
    fun tearDown() = TestEnv.closeAll()

    // ---- CallCreditActivity ----

    @Test
    fun topUpShowsRulesAmountsAndTakesTheBestCouponOffThePrice() {
        // setup() takes the activity through create, start and resume, so its loads begin at once
        // and await only has to let them finish.
        val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
        val info = act.findViewById<TextView>(R.id.tv_info)
        await("support text 13") { info.text.contains("充值面额") }
        // The info text must contain the words and no "<p>", so markup from the server has to be
        // turned into styled text.
        assertFalse("rendered as HTML", info.text.contains("<p>"))
        val p1 = act.findViewById<TextView>(R.id.tv_price1)
        val p2 = act.findViewById<TextView>(R.id.tv_price2)
        val p3 = act.findViewById<TextView>(R.id.tv_price3)
        // New user: 满50减5, 满100减10, 满200减20 usable; 100 yuan is chosen first and takes the 10.
        await("coupon chosen") { p2.text == "90" }
        // Only the 50 tier text carries ￥ and two decimals. The 100 and 200 tiers are plain
        // numbers, with the discount applied only to the chosen tier.
        assertEquals(listOf("￥50.00", "90", "200"), listOf(p1.text, p2.text, p3.text).map { it.toString() })
        // The discount line of the chosen coupon appears somewhere in the visible text.
        assertTrue(shown(act).contains("-￥10.0"))

        // Choosing the 200 tier runs the coupon choice again: it takes the 满200减20, and the 100
        // tier goes back to its full price.
        act.findViewById<View>(R.id.iv_call3).performClick()
        await("200 tier") { p3.text == "180" }
        assertEquals("100", p2.text.toString())
        assertTrue(shown(act).contains("-￥20.0"))

        act.findViewById<View>(R.id.iv_call1).performClick()
        // 50 - 5 = 45, shown in the 50 tier format as ￥45.00, while the 200 tier drops back to
        // 200.
        await("50 tier") { p1.text == "￥45.00" }
        assertEquals("200", p3.text.toString())
        assertTrue(shown(act).contains("-￥5.0"))
    }

    @Test
    fun couponDialogOverridesTheAutomaticChoice() {
        val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
        val p2 = act.findViewById<TextView>(R.id.tv_price2)
        await("coupon chosen") { p2.text == "90" }
        // The chosen coupon is marked, also when its id was built at run time.
        vm(act).selectId = String(vm(act).selectId.toCharArray())

        // clickText climbs from the label to its first clickable ancestor, so the tap reaches the
        // row that opens the coupon dialog.
        clickText(act.window.decorView, "优惠券")
        var dialog = TestEnv.latestDialog()
        // Waits for the three coupons the new user has for top-up.
        val rows = rowsOf(dialog.findViewById(R.id.rv), 3)
        // Row by row, the selected icon appears exactly on the 满100元 row and on no other.
        assertEquals(rows.map { shown(it).contains("满100元") }, rows.map { icons(it).contains(R.drawable.ic_coupon_call_select) })
        // 满200 is above the 100 chosen: tapping it changes nothing.
        rows.first { shown(it).contains("满200元") }.performClick()
        TestEnv.idle()
        assertTrue(dialog.isShowing)
        rows.first { shown(it).contains("满50元") }.performClick()
        await("5 off") { p2.text == "95" }
        // Choosing a coupon the amount reaches closes the dialog as well as changing the price.
        assertFalse(dialog.isShowing)

        // Without this pause, the second tap on the coupon label would be dropped by the
        // one-second double-click guard.
        clickAgainLater()
        clickText(act.window.decorView, "优惠券")
        dialog = TestEnv.latestDialog()
        // tv_none chooses no coupon: the 100 tier shows its full price, and the coupon line reads
        // 暂无可用优惠券.
        dialog.findViewById<View>(R.id.tv_none).performClick()
        await("no coupon") { p2.text == "100" }
        assertTrue(shown(act).contains("暂无可用优惠券"))
    }

    @Test
    fun aNumberThatIsNotAPhoneNumberToastsInsteadOfConfirming() {
        val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
        await("coupon chosen") { act.findViewById<TextView>(R.id.tv_price2).text == "90" }
        // The dialog count before the tap, so any new confirm dialog would show up as a larger
        // count.
        val before = ShadowDialog.getShownDialogs().size
        // Ten digits, one short of a mobile number.
        editText(act.window.decorView)!!.setText("1380013800")
        act.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请输入手机号", lastToast())
        assertEquals(before, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aGoodNumberConfirmsAndSubmitsTheOrderWithTheCouponLeftUnpaid() {
        val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
        val p2 = act.findViewById<TextView>(R.id.tv_price2)
        // Also waits for pay switch "1". With it, the dialog lists WeChat in slot 0 and Alipay in
        // slot 1, as asserted below.
        await("coupon and pay switch") { p2.text == "90" && vm(act).pay == "1" }
        // Saved before submitting, because the coupon list reloads after the order and the
        // selection moves to another coupon.
        val coupon = vm(act).selectId

        val dialog = confirmDialog(act, "13800138000")
        assertEquals("13800138000", dialog.findViewById<TextView>(R.id.tv_mobile).text.toString())
        assertEquals("￥90", dialog.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("微信支付", dialog.findViewById<TextView>(R.id.rb_pay0).text.toString())
        assertEquals("支付宝", dialog.findViewById<TextView>(R.id.rb_pay1).text.toString())
        // Slot 0 is left as it is, so the order goes out with payType 1, WeChat.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()

        await("order on the server") { orders(0).isNotEmpty() }
        val order = orders(0).single()
        // The order carries tmplId "2" while the 100 tier, rechargeType 2, is chosen.
        assertEquals(listOf("13800138000", "1", "2"), listOf(order.mobile, order.payType.toString(), order.tmplId))
        assertEquals(10.0, order.totalDiscount, 0.0)
        assertEquals(90.0, order.totalActual, 0.0)
        // The used coupon is now listed in state 2, the state the 已使用 tab shows.
        assertTrue(coupons(2).any { it.id == coupon })
        // The used coupon is gone from the reloaded list: the next best for 100 is the 5.
        await("coupons reloaded") { p2.text == "95" }
        // WeChat was asked to pay; nothing paid it.
        awaitPayRequest()
        // State 0 is 待支付, as the label test below shows, so the order is still unpaid.
        assertEquals(0, orders(0).single().state)
    }

    @Test
    fun theConfirmDialogOffersThePaySwitchChannelsInItsOrder() {
        // Each case gives the pay switch value, the dialog labels in order, the radio slot to tap
        // and the payType the order must carry.
        class Case(val pay: String, val labels: List<String>, val slot: Int, val payType: Int)
        try {
            for (c in listOf(
                Case("2", listOf("支付宝", "微信支付"), R.id.rb_pay1, 1),
                Case("3", listOf("微信支付"), R.id.rb_pay0, 1),
                Case("4", listOf("支付宝"), R.id.rb_pay0, 2)
            )) {
                // Set before the activity is built, so its load reads the new switch. The await
                // below checks that it did.
                server.setPaySwitch(c.pay)
                val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
                await("pay switch ${c.pay}") { vm(act).pay == c.pay && vm(act).price > 0 }
                // Counted over all states with orders(null), because orders from earlier cases
                // stay on the server.
                val before = orders(null).size
                val dialog = confirmDialog(act, "13800138000")
                assertEquals(c.labels, shown(dialog.findViewById<View>(R.id.radio_group)))
                dialog.findViewById<View>(c.slot).performClick()
                dialog.findViewById<View>(R.id.tv_confirm).performClick()
                await("order ${c.pay}") { orders(null).size == before + 1 }
                // first() is the newest order, since the order list comes newest first.
                assertEquals(c.payType, orders(null).first().payType)
            }
            // Alipay's SDK answers (no Alipay app here: not paid), and the order list opens.
            TestEnv.waitUntil("Alipay's answer", 60000) { lastToast() == "支付失败" }
            assertEquals(CallCreditOrderActivity::class.java.name, TestEnv.nextStarted("order list").component!!.className)
        } finally {
            // Runs in finally, so the switch is cleared even when a case fails partway.
            server.setPaySwitch(null)
        }
    }

    @Test
    fun aCancelledOrFailedPaymentOpensTheOrderList() {
        val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
        await("coupon and pay switch") { act.findViewById<TextView>(R.id.tv_price2).text == "90" && vm(act).pay == "1" }

        confirmDialog(act, "13800138000").findViewById<View>(R.id.tv_confirm).performClick()
        // orders(0) is the unpaid list, so one entry means the submit reached the server.
        await("first order") { orders(0).size == 1 }
        // wxAnswer waits for the listener this pay call registered, then delivers a user cancel
        // through WXPayEntryActivity.
        wxAnswer(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("支付取消", lastToast())
        assertEquals(CallCreditOrderActivity::class.java.name, TestEnv.nextStarted("order list").component!!.className)

        clickAgainLater()
        confirmDialog(act, "13800138000").findViewById<View>(R.id.tv_confirm).performClick()
        await("second order") { orders(0).size == 2 }
        // ERR_COMM falls into WXPayEntryActivity's else branch, so the failure path runs and
        // toasts 支付失败.
        wxAnswer(BaseResp.ErrCode.ERR_COMM)
        assertEquals("支付失败", lastToast())
        assertEquals(CallCreditOrderActivity::class.java.name, TestEnv.nextStarted("order list").component!!.className)
    }

    @Test
    fun eventRefreshCouponReloadsTheCoupons() {
        val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
        val p2 = act.findViewById<TextView>(R.id.tv_price2)
        await("coupon chosen") { p2.text == "90" }
        // Another screen uses the 满100减10 coupon; the top-up screen hears about it by the event.
        submit(2, coupons(1).first { it.fullPrice == 100.0 }.id)
        TestEnv.idle()
        // No reload yet: the screen still applies the 10 off that the server no longer offers.
        assertEquals("90", p2.text.toString())
        EventBus.getDefault().post(EventRefreshCoupon())
        // After the event the list reloads, and the best coupon left for 100 is the 5: 100 - 5 =
        // 95.
        await("reloaded") { p2.text == "95" }
    }

    // ---- PaySuccessDialog ----

    @Test
    fun aPaidOrderShowsPaySuccessAndLeadsToItsOrder() {
        val act = Robolectric.buildActivity(CallCreditActivity::class.java).setup().get()
        await("coupon and pay switch") { act.findViewById<TextView>(R.id.tv_price2).text == "90" && vm(act).pay == "1" }
        confirmDialog(act, "13800138000").findViewById<View>(R.id.tv_confirm).performClick()
        await("order") { orders(0).isNotEmpty() }
        val id = orders(0).single().id

        awaitPayRequest()
        // The order is marked paid on the server before the OK answer arrives. markPaid returns
        // false if it cannot find the id.
        assertTrue(server.markPaid(id))
        wxAnswer(BaseResp.ErrCode.ERR_OK)
        // The OK answer opens the pay-success dialog, which shows this order's id and the WeChat
        // label.
        val dialog = TestEnv.latestDialog()
        assertEquals(id, dialog.findViewById<TextView>(R.id.tv_order_id).text.toString())
        assertEquals("微信支付", dialog.findViewById<TextView>(R.id.tv_pay_type).text.toString())
        dialog.findViewById<View>(R.id.tv_see_order).performClick()
        assertFalse(dialog.isShowing)

        // TestEnv.launch starts the intent the dialog sent, so the order list opens the way the
        // app opened it.
        val list = TestEnv.launch<CallCreditOrderActivity>(TestEnv.nextStarted("order list")).get()
        // Tab 2 is 充值中, where a paid order is listed.
        val recharging = page(list, 2)
        await("in 充值中") { recharging.mAdapter.data.map { it.id } == listOf(id) }
        assertEquals("充值中", recharging.mAdapter.data.single().stateStr)
    }

    // ---- CallCreditOrderActivity ----

    @Test
    fun orderTabsListTheOrdersOfTheirState() {
        // One unpaid 100 tier order with the 满100减10 coupon, and a 200 tier order that is paid
        // next.
        val unpaid = submit(2, coupons(1).first { it.fullPrice == 100.0 }.id)
        val paid = submit(3)
        assertTrue(server.markPaid(paid))
        val act = Robolectric.buildActivity(CallCreditOrderActivity::class.java).setup().get()
        assertEquals(listOf("全部", "待支付", "充值中", "已完成"), TestEnv.texts(act.findViewById(R.id.indicator)))

        val all = page(act, 0)
        // Newest first: paid was submitted after unpaid.
        await("全部") { all.mAdapter.data.map { it.id } == listOf(paid, unpaid) }
        val waiting = page(act, 1)
        await("待支付") { waiting.mAdapter.data.map { it.id } == listOf(unpaid) }
        val row = row(waiting, 0)
        val text = shown(row).joinToString("|")
        // The row shows the coupon as a negative amount and the total after it: 100 - 10 = ￥90.00.
        for (part in listOf("待支付", "13800138000", "已使用话费券￥-10.0", "￥90.00")) assertTrue("$part in $text", text.contains(part))
        // Unpaid orders have no service button. The paid order below shows it, matching
        // isShowService in the label test.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_service).visibility)
        val recharging = page(act, 2)
        await("充值中") { recharging.mAdapter.data.map { it.id } == listOf(paid) }
        assertEquals(View.VISIBLE, row(recharging, 0).findViewById<View>(R.id.tv_service).visibility)
        val done = page(act, 3)
        // 暂无订单~ is the list's empty text, and the adapter must hold nothing.
        await("已完成 empty") { shown(done.requireView()).contains("暂无订单~") }
        assertTrue(done.mAdapter.data.isEmpty())
        // Once the top-up completes it is listed under 已完成.
        assertTrue(server.markCompleted(paid))
        // A new activity, since the one above loaded 已完成 before the order completed.
        val completed = page(Robolectric.buildActivity(CallCreditOrderActivity::class.java).setup().get(), 3)
        await("已完成") { completed.mAdapter.data.map { it.id } == listOf(paid) }
    }

    @Test
    fun ordersComeTwentyAPageWithLoadMore() {
        // 21 orders, one more than the page size of 20, so the second page brings exactly one row.
        repeat(21) { submit(2) }
        val act = Robolectric.buildActivity(CallCreditOrderActivity::class.java).setup().get()
        val all = page(act, 0)
        await("first page") { all.mAdapter.data.size == 20 }
        val rv = all.requireView().findViewById<RecyclerView>(R.id.order_rv)
        // Scrolling to the last row, the load-more row, asks for the next page.
        rv.scrollToPosition(all.mAdapter.itemCount - 1)
        await("second page") { all.mAdapter.data.size == 21 }
        // 21 distinct ids show that page two did not repeat rows from page one.
        assertEquals(21, all.mAdapter.data.map { it.id }.toSet().size)
    }

    @Test
    fun aFailedLoadMoreIsRetriedFromTheSamePage() {
        // 21 usable coupons, so the coupon list also has a second page to fail and retry.
        server.setCoupons(userId, 1, 21)
        repeat(21) { submit(2) }
        val usable = coupon(Robolectric.buildActivity(CouponActivity::class.java).setup().get(), 0)
        val all = page(Robolectric.buildActivity(CallCreditOrderActivity::class.java).setup().get(), 0)
        // For one list, this waits for page one, makes the path fail, and scrolls to load more
        // until the status is Fail. It then lets the path work again, taps the load-more row, and
        // expects exactly 21 rows, so the retry asked for the same second page.
        fun retry(path: String, rv: RecyclerView, adapter: BaseQuickAdapter<*, *>) {
            await("$path first page") { adapter.data.size == 20 }
            server.fail(path)
            rv.scrollToPosition(adapter.itemCount - 1)
            await("$path fails") { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            server.fail()
            // The load-more row comes after the 20 data rows, at itemCount - 1.
            val retryRow = adapter.itemCount - 1 // the load-more row: a tap retries
            await("$path retry row") { rv.findViewHolderForAdapterPosition(retryRow) != null }
            rv.findViewHolderForAdapterPosition(retryRow)!!.itemView.performClick()
            await("$path second page") { adapter.data.size == 21 }
        }
        retry("/coupon/paging", usable.requireView().findViewById(R.id.rv), usable.mAdapter)
        // The same checks for the order list, on its own paging path.
        retry("/rechargeMobile/order/paging", all.requireView().findViewById(R.id.order_rv), all.mAdapter)
    }

    @Test
    fun anUnpaidOrderCountsDownAndClosingItCancelsOnTheServer() {
        val coupon = coupons(1).first { it.fullPrice == 100.0 }.id
        val id = submit(2, coupon)
        val act = Robolectric.buildActivity(CallCreditOrderActivity::class.java).setup().get()
        val waiting = page(act, 1)
        await("待支付") { waiting.mAdapter.data.map { it.id } == listOf(id) }
        val countdown = row(waiting, 0).findViewById<TextView>(R.id.count_down_ccv)
        // Allows 14 or 15 minutes, with or without a leading 00: for hours, since some seconds
        // pass between submit and drawing, e.g. 00:14:58.
        assertTrue("15 minutes to pay, shows ${countdown.text}", countdown.text.matches(Regex("(00:)?1[45]:\\d\\d")))
        val shownBefore = countdown.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Comparing strings works because every field has fixed-width digits: "00:14:55" sorts
        // before "00:14:58".
        assertTrue("counts down", countdown.text.toString() < shownBefore)

        // iv_close_order cancels the order on the server, and the unpaid list reloads empty.
        row(waiting, 0).findViewById<View>(R.id.iv_close_order).performClick()
        await("closed and reloaded") { shown(waiting.requireView()).contains("暂无订单~") }
        // State -1 reads 已取消 in the label test.
        assertEquals(-1, orders(null).single().state)
        // Cancelling puts the coupon back in state 1, the usable list.
        assertTrue("coupon usable again", coupons(1).any { it.id == coupon })
        val all = page(act, 0)
        await("全部 shows it cancelled") { all.mAdapter.data.singleOrNull()?.state == -1 }
        assertTrue(shown(row(all, 0)).contains("已取消"))
    }

    @Test
    fun payingAnUnpaidOrderAgainGoesToItsPayType() {
        val id = submit(2)
        // The second order uses payType 2, Alipay, while the first keeps the default payType 1,
        // WeChat.
        val alipay = submit(3, payType = 2)
        val act = Robolectric.buildActivity(CallCreditOrderActivity::class.java).setup().get()
        val waiting = page(act, 1)
        // Newest first, so the Alipay order is row 0.
        await("待支付") { waiting.mAdapter.data.map { it.id } == listOf(alipay, id) }
        // Alipay (payType 2): there is no Alipay app here, so its SDK answers that it did not pay.
        row(waiting, 0).findViewById<View>(R.id.iv_pay).performClick()
        TestEnv.waitUntil("Alipay's answer", 60000) { lastToast() == "支付失败" }
        // The Alipay path registers no WeChat listener; the static field is still null.
        assertEquals(null, payListener.get(null))
        // The failed Alipay attempt leaves the order in state 0.
        assertEquals(0, orders(0).first { it.id == alipay }.state)

        row(waiting, 1).findViewById<View>(R.id.iv_pay).performClick()
        awaitPayRequest()
        assertTrue(server.markPaid(id))
        // WeChat (payType 1) answers the listener the pay call registered.
        wxAnswer(BaseResp.ErrCode.ERR_OK)
        val dialog = TestEnv.latestDialog()
        assertEquals(id, dialog.findViewById<TextView>(R.id.tv_order_id).text.toString())
        assertEquals("微信支付", dialog.findViewById<TextView>(R.id.tv_pay_type).text.toString())
        // Already on the order list: 查看订单 only closes the dialog.
        dialog.findViewById<View>(R.id.tv_see_order).performClick()
        assertFalse(dialog.isShowing)
        // No activity was started, so the dialog only closed.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theServiceButtonOpensCustomerService() {
        val id = submit(2)
        // A paid order, state 1, shows the service button.
        assertTrue(server.markPaid(id))
        val act = Robolectric.buildActivity(CallCreditOrderActivity::class.java).setup().get()
        val all = page(act, 0)
        await("order") { all.mAdapter.data.size == 1 }
        row(all, 0).findViewById<View>(R.id.tv_service).performClick()
        // The button starts the customer-service chat activity, checked by its class name.
        assertEquals("cn.udesk.activity.UdeskChatActivity", TestEnv.nextStarted("customer service").component!!.className)
    }

    // ---- CouponActivity ----

    @Test
    fun couponTabsCountTheirCouponsInTheTitles() {
        val act = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        val indicator = act.findViewById<View>(R.id.indicator)
        // Titles carry counts in parentheses: 4 usable, 1 used and 1 expired for a new user.
        await("counts") { TestEnv.texts(indicator) == listOf("待使用(4)", "已使用(1)", "已过期(1)") }
        val usable = coupon(act, 0)
        assertEquals(4, usable.mAdapter.data.size)
        // Tab 1 lists coupons in state 2 and tab 2 those in state 10.
        assertEquals(listOf(2), coupon(act, 1).mAdapter.data.map { (it as CouponRecordBean).state })
        assertEquals(listOf(10), coupon(act, 2).mAdapter.data.map { (it as CouponRecordBean).state })
    }

    @Test
    fun couponsPullToRefreshAndLoadMore() {
        // 21 usable coupons: 20 on the first page and 1 on the second.
        server.setCoupons(userId, 1, 21)
        val act = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        val usable = coupon(act, 0)
        await("first page") { usable.mAdapter.data.size == 20 }
        val rv = usable.requireView().findViewById<RecyclerView>(R.id.rv)
        rv.scrollToPosition(usable.mAdapter.itemCount - 1)
        await("second page") { usable.mAdapter.data.size == 21 }

        // Using one coupon on the server leaves 20 usable, which the refresh has to pick up.
        submit(2, coupons(1).first().id)
        rv.scrollToPosition(0)
        // Waits until the list cannot scroll up, so the drag below pulls the refresh header
        // instead of scrolling the list.
        await("back at the top") { rv.findViewHolderForAdapterPosition(0) != null && !rv.canScrollVertically(-1) }
        pullDown(usable.requireView().findViewById(R.id.refresh_layout))
        await("refreshed") { usable.mAdapter.data.size == 20 }
        // The refresh also updates the tab title count from 21 to 20.
        await("title count") { TestEnv.texts(act.findViewById(R.id.indicator))[0] == "待使用(20)" }
    }

    @Test
    fun tappingAUsableCouponGoesWhereItIsUsed() {
        val act = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        val usable = coupon(act, 0)
        await("coupons") { usable.mAdapter.data.size == 4 }
        // tap taps the first coupon of a type, waiting until the rows up to its position are laid
        // out, and returns the intent it started.
        fun tap(type: Int): Intent {
            val pos = usable.mAdapter.data.indexOfFirst { (it as CouponRecordBean).type == type }
            rowsOf(usable.requireView().findViewById(R.id.rv), pos + 1)[pos].performClick()
            return TestEnv.nextStarted("type $type")
        }
        val main = tap(1)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // A type 1 coupon opens MainActivity with type extra 0 and FLAG_ACTIVITY_CLEAR_TOP set.
        assertEquals(0, main.getIntExtra("type", -1))
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // A type 6 coupon, the 话费券 type used in the rule test, opens the top-up screen.
        assertEquals(CallCreditActivity::class.java.name, tap(6).component!!.className)

        // A used coupon goes nowhere.
        val used = coupon(act, 1)
        await("used") { used.mAdapter.data.size == 1 }
        rowsOf(used.requireView().findViewById(R.id.rv), 1)[0].performClick()
        TestEnv.idle()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun emptyCouponTabsShowTheirOwnText() {
        // Empties all three tabs: state 1 is usable, 2 is used and 10 is expired.
        for (state in listOf(1, 2, 10)) server.setCoupons(userId, state, 0)
        val act = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        // withIndex pairs each tab index with the empty text that tab must show.
        for ((tab, text) in listOf("待使用的券在这里~", "已使用的券在这里~", "已过期的券在这里~").withIndex()) {
            val f = coupon(act, tab)
            await(text) { shown(f.requireView()).contains(text) }
        }
        // With no coupons the titles carry no count in parentheses.
        assertEquals(listOf("待使用", "已使用", "已过期"), TestEnv.texts(act.findViewById(R.id.indicator)))
    }

    // ---- rules ----

    @Test
    fun theCouponChoiceTakesTheLargestCouponTheAmountReaches() {
        // The ViewModel is built directly, with no activity, so autoSelect runs on the list given
        // here.
        val vm = CallCreditViewModel()
        // c builds a 话费券 of type 6 from an id, a threshold and an amount. The other constructor
        // arguments are fixed.
        fun c(id: String, full: Double, amount: Double) =
            CouponRecordBean(amount, true, "", "", full, id, 1, "话费券", 6, Any(), "")
        vm.couponList.addAll(listOf(c("a", 50.0, 5.0), c("b", 100.0, 10.0), c("b2", 100.0, 10.0), c("c", 150.0, 30.0)))
        fun pick(type: Int): Triple<String, Double, Double> {
            vm.rechargeType.set(type)
            vm.autoSelect()
            // Returns the chosen id, the discount and the price of the chosen tier.
            return Triple(vm.selectId, vm.discount.get(), vm.price)
        }
        // Tier 1 is 50: only "a" reaches it, so 50 - 5 = 45.
        assertEquals(Triple("a", 5.0, 45.0), pick(1))
        // A threshold equal to the amount counts; of two equal coupons the first stays.
        assertEquals(Triple("b", 10.0, 90.0), pick(2))
        // Tier 3 is 200: all four coupons are reached, and "c" is largest, so 200 - 30 = 170.
        assertEquals(Triple("c", 30.0, 170.0), pick(3))
        assertEquals("170", vm.price3.get())
        vm.couponList.removeAll { it.id != "c" }
        // With only "c" (150) left, 100 does not reach it: nothing is chosen, the discount is 0
        // and the price is 100.
        assertEquals(Triple("", 0.0, 100.0), pick(2))
        // Without a coupon the tier texts go back to the full prices in their formats.
        assertEquals(listOf("￥50.00", "100", "200"), listOf(vm.price1.get(), vm.price2.get(), vm.price3.get()))
    }

    @Test
    fun orderStatesReadAsTheirLabels() {
        // Formats update times. The updated argument of r is how many milliseconds before now the
        // record was updated.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // r builds an order record from a state, refType, update age and discount, with 100 as the
        // full price.
        fun r(state: Int, refType: Int = 2, updated: Long = 0, discount: Double = 0.0) = CallCreditOrderRecord(
            "", "", "1", "", "13800138000", 1, Any(), refType, "", Any(), state, Any(), "", "", "2",
            100.0 - discount, 100.0, discount, now.format(Date(System.currentTimeMillis() - updated)), "", 0
        )
        // 13 hours back, the age at which a state 4 order reads as 已完成.
        val hours13 = 13 * 3600_000L
        val labels = listOf(
            r(0), r(-1), r(-3), r(-5), r(-6), r(1), r(2), r(4), r(4, updated = hours13), r(4, refType = 1), r(-10), r(3)
        ).map { it.stateStr }
        // State 4 reads 充值中 when fresh and 已完成 when 13 h old or with refType 1. State 3 gives an
        // empty label.
        assertEquals(
            listOf("待支付", "已取消", "已取消", "退款成功", "退款成功", "充值中", "充值中", "充值中", "已完成", "已完成", "充值失败", ""),
            labels
        )
        // The service button shows for paid, long-done and failed orders, and not for unpaid or
        // cancelled ones.
        assertEquals(listOf(false, true, true, true, false), listOf(r(0), r(1), r(4, updated = hours13), r(-10), r(-1)).map { it.isShowService })
        // With refType 2, a discount reads as a used coupon and none as an unused one. refType 1
        // gives an empty text.
        assertEquals(listOf("已使用话费券￥-10.0", "未使用话费券", ""), listOf(r(0, discount = 10.0), r(0), r(0, refType = 1)).map { it.discount })
    }

    // ---- helpers ----

    /** A new user of its own (a new device), signed in as the app does. */
    private fun signIn(): String {
        // A random device id makes each test a new user, with the new-user coupons the tests count
        // on.
        val body = JsonObject().apply { addProperty("deviceId", "credit7-" + UUID.randomUUID()) }
        val bean = ApiFactory.service.doThirdLogin(body).blockingFirst().data!!
        SPUtils.getInstance().put("token", bean.token)
        SPUtils.getInstance().put("userid", bean.id)
        SPUtils.getInstance().put("nickName", bean.nickName)
        return bean.id
    }

    /**
     * submit places an order through the same API call the app uses, with a fixed mobile and
     * refType 2. It fails the test unless the answer code is 0, then returns the order id.
     */
    private fun submit(type: Int, couponId: String? = null, payType: Int = 1): String {
        val body = JsonObject().apply {
            addProperty("mobile", "13800138000")
            addProperty("rechargeType", type)
            addProperty("refType", 2)
            addProperty("payType", payType)
            if (couponId != null) addProperty("couponId", couponId)
        }
        val answer = ApiFactory.service.submitCallCreditOrder(body).blockingFirst()
        assertEquals(answer.msg, 0, answer.code)
        return answer.data.id
    }

    /**
     * orders returns up to 100 orders of one state, or of every state when state is null.
     */
    private fun orders(state: Int?): List<CallCreditOrderRecord> {
        val params = JsonObject().apply { if (state != null) addProperty("state", state) }
        val body = JsonObject().apply { addProperty("size", 100); addProperty("current", 1); add("params", params) }
        return ApiFactory.service.getCallCreditOrderList(body).blockingFirst().data!!.records
    }

    /**
     * coupons returns up to 100 of the user's coupons in the given state.
     */
    private fun coupons(state: Int): List<CouponRecordBean> {
        val body = JsonObject().apply {
            addProperty("size", 100); addProperty("current", 1)
            add("params", JsonObject().apply { addProperty("state", state) })
        }
        return ApiFactory.service.getCouponPaging(body).blockingFirst().data.records
    }

    /**
     * ViewModelProvider returns the activity's existing ViewModel, so the test reads the same
     * state the screen shows.
     */
    private fun vm(act: CallCreditActivity) = ViewModelProvider(act).get(CallCreditViewModel::class.java)

    private fun confirmDialog(act: CallCreditActivity, mobile: String): android.app.Dialog {
        editText(act.window.decorView)!!.setText(mobile)
        act.findViewById<View>(R.id.tv_confirm).performClick()
        val dialog = TestEnv.latestDialog()
        // rb_pay0 marks this as the confirm dialog rather than some other dialog.
        assertNotNull("confirm dialog", dialog.findViewById(R.id.rb_pay0))
        return dialog
    }

    /** WeChat's answer to the pay request, delivered to WXPayEntryActivity as WeChat would. */
    private fun wxAnswer(errCode: Int) {
        // Waits until the app has registered its listener; before that, onResp would have nobody
        // to tell.
        awaitPayRequest()
        val resp = PayResp().apply { this.errCode = errCode }
        // PayResp writes its fields into the bundle. The extras below make up the message that
        // handleIntent checks before it calls onResp.
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://pay"
        val sdk = 0x27000D41
        val intent = Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java)
            .putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
        // setup runs onCreate, where handleIntent passes the response to onResp.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        // isFinishing holds whether onResp ran or the SDK refused the intent, so the tests check
        // the toasts and started activities instead.
        assertTrue(entry.isFinishing)
        TestEnv.idle()
    }


    /**
     * Reads WXPayEntryActivity's listener reflectively. get(null) works because the companion's
     * field is static on the activity class.
     */
    private val payListener = WXPayEntryActivity::class.java.getDeclaredField("listener").apply { isAccessible = true }

    /** The pay parameters come from the server first; then the app sends WeChat its request. */
    private fun awaitPayRequest() = await("WeChat pay request") { payListener.get(null) != null }

    private fun page(act: CallCreditOrderActivity, tab: Int): CallCreditOrderListFragment {
        // Selecting the ViewPager page makes its fragment load. act.fragments is indexed by the
        // same tab number.
        act.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).currentItem = tab
        TestEnv.idle()
        return act.fragments[tab] as CallCreditOrderListFragment
    }

    private fun coupon(act: CouponActivity, tab: Int): CouponFragment {
        act.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).currentItem = tab
        TestEnv.idle()
        return act.fragments[tab] as CouponFragment
    }

    private fun row(f: CallCreditOrderListFragment, pos: Int): View {
        val rv = f.requireView().findViewById<RecyclerView>(R.id.order_rv)
        // Scrolls first so the row is laid out and has a ViewHolder to find.
        rv.scrollToPosition(pos)
        await("row $pos") { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The laid-out rows of a list, waiting for at least n. */
    private fun rowsOf(rv: RecyclerView, n: Int): List<View> {
        // Waits until every one of the first n positions is bound, not just some of them.
        await("$n rows") { (0 until n).all { rv.findViewHolderForAdapterPosition(it) != null } }
        return (0 until n).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** A finger dragging the list down and letting go. */
    private fun pullDown(layout: SmartRefreshLayout) {
        // The drag is a down at y 100, then 30 moves 25 px apart ending at 850 (100 + 30 × 25),
        // then an up. Each event is 16 ms later, with the looper moved on by the same amount.
        val x = layout.width / 2f
        var t = android.os.SystemClock.uptimeMillis()
        fun ev(action: Int, y: Float) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
            t += 16
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        ev(android.view.MotionEvent.ACTION_DOWN, 100f)
        for (i in 1..30) ev(android.view.MotionEvent.ACTION_MOVE, 100f + i * 25f)
        ev(android.view.MotionEvent.ACTION_UP, 850f)
    }

    /** Waits, letting the main looper run with its clock moving, so layout passes happen. */
    private fun await(what: String, cond: () -> Boolean) {
        // The 15 s limit is wall-clock time. Each pass moves the looper's clock 20 ms, then sleeps
        // 20 ms of real time so work on other threads can go on.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** NoDoubleClickListener ignores a second tap within a second. */
    private fun clickAgainLater() {
        // Moves both the real clock and the looper clock past one second, whichever clock the
        // guard reads.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    private fun lastToast(): String? {
        TestEnv.idle()
        val text = ShadowToast.getTextOfLatestToast()
        // A toast built with its own view has no plain text, so this falls back to the first
        // non-empty text inside that view.
        if (!text.isNullOrEmpty()) return text
        return ShadowToast.getLatestToast()?.view?.let { TestEnv.texts(it).firstOrNull { s -> s.isNotEmpty() } }
    }

    /**
     * Collects the text of visible TextViews depth-first and skips hidden subtrees, so a GONE
     * page's text never counts.
     */
    private fun shown(root: View): List<String> =
        if (root.visibility != View.VISIBLE) emptyList()
        else if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it)) }
        else listOfNotNull((root as? TextView)?.text?.toString())

    private fun shown(act: Activity) = shown(act.window.decorView)

    /**
     * Resource ids of the ImageView drawables, found through Robolectric shadows. Visibility is
     * not checked here.
     */
    private fun icons(v: View): List<Int> = if (v is ViewGroup) (0 until v.childCount).flatMap { icons(v.getChildAt(it)) }
        else listOfNotNull((v as? ImageView)?.drawable?.let { shadowOf(it).createdFromResId })

    /**
     * Returns the first EditText found depth-first, or null if there is none.
     */
    private fun editText(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    private fun clickText(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            var p: View? = v
            // Climbs to the first clickable ancestor. If none is found, the TextView itself is
            // clicked.
            while (p != null && !p.isClickable) p = p.parent as? View
            (p ?: v).performClick()
            return true
        }
        // any stops at the first match, so only one view with the text gets clicked.
        return v is ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
    }
}
