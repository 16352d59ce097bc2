/*
 * Robolectric tests that drive the Me tab's features against the test server behind
 * ApiFactory.service. They cover the daily sign-in earned by rewarded ad views, the red packet and
 * its withdrawal, the customer-service entries, settings (cache, update check, agreements,
 * cancellation, log out), the web page and feedback with photos. Each test signs in through
 * LoginActivity and then follows the app by taking the next started intent of a given activity
 * class and launching it. Views are found by their shown text, and asynchronous results are
 * awaited with TestEnv.waitUntil. Server state is set directly (markPaid, setSign, setUpdate,
 * fail) to reach each case.
 */
package com.kt.stardrama

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.udesk.activity.UdeskChatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.stardrama.adapter.CommentImageAdapter
import com.kt.stardrama.adapter.PickPhotoAdapter
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.bannerClick
import com.kt.stardrama.view.callCredit.CallCreditActivity
import com.kt.stardrama.view.callCredit.CallCreditOrderActivity
import com.kt.stardrama.view.hb.HbActivity
import com.kt.stardrama.view.hb.HbOkActivity
import com.kt.stardrama.view.login.LoginActivity
import com.kt.stardrama.view.main.MainActivity
import com.kt.stardrama.view.main.MineFragment
import com.kt.stardrama.view.main.MineViewModel
import com.kt.stardrama.view.setting.SetActivity
import com.kt.stardrama.view.setting.SetViewModel
import com.kt.stardrama.view.suggestion.SuggestionAddActivity
import com.kt.stardrama.view.suggestion.SuggestionDetailActivity
import com.kt.stardrama.view.suggestion.SuggestionListActivity
import com.kt.stardrama.view.update.UpdateActivity
import com.kt.stardrama.view.webview.WebActivity
import com.kt.stardrama.view.writeOff.WriteOffDetailActivity
import com.kt.stardrama.widget.ad.FullAd
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.File
import java.net.URL
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class MeServicesTest {

    @Before
    fun setUp() {
        // Runs before every test; the tests expect an empty start, such as no feedback records and
        // no sign-in days.
        TestEnv.fresh()
    }

    @After
    fun tearDown() = TestEnv.closeAll()

    // ---- jobs ----

    @Test
    fun signInCountsTheDayAfterFiveAdViews() {
        // The sign entry only appears once a VIP order is paid (see signCountRules), so paidVip
        // must run before the Me tab is opened.
        val main = signIn()
        paidVip()
        val mine = meTab(main)
        // The fragment is the ViewModelProvider owner here, so this reads the MineViewModel that
        // holds signDialog.
        val vm = ViewModelProvider(mine).get(MineViewModel::class.java)
        val entry = find(mine.requireView(), "签到")!!
        // Both conditions are needed: a click before signDialog is built would show no dialog to
        // read.
        TestEnv.waitUntil("the sign entry") { entry.visibility == View.VISIBLE && vm.signDialog != null }
        entry.performClick()
        val dialog = TestEnv.latestDialog()
        val confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        val day = dialog.findViewById<TextView>(R.id.tv_day)
        // With no days signed yet, the dialog shows the day being earned, 1, and none of the five
        // views.
        assertEquals("1", day.text.toString())
        assertEquals("看视频签到（0/5）", confirm.text.toString())
        // Each of views 1 to 4 advances the counter by one and leaves the dialog open.
        for (n in 1..4) {
            userTap(confirm)
            TestEnv.waitUntil("ad view $n") { confirm.text.toString() == "看视频签到（$n/5）" }
            assertTrue(dialog.isShowing)
        }
        // The fifth view completes the day: 0 days + 1 = signDay 1, and lookAdTimes reaches 5.
        userTap(confirm)
        TestEnv.waitUntil("the day counted") { confirm.text.toString() == "今日已签到" }
        assertEquals("签到成功", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("1", day.text.toString())
        // Checks the server's record, not just the dialog text.
        val state = ApiFactory.service.getSignState().blockingFirst().data
        assertEquals(5, state.lookAdTimes)
        assertEquals(1, state.signDay)
        // Signed today: the button only closes the dialog.
        userTap(confirm)
        assertFalse(dialog.isShowing)
        // Reopening the dialog after signing; its detail link opens WebActivity with type 14.
        entry.performClick()
        TestEnv.latestDialog().findViewById<View>(R.id.tv_detail).performClick()
        assertEquals(14, startedOf(WebActivity::class.java).getIntExtra("type", 0))
    }

    @Test
    fun openingTheRedPacketShowsTheAmountAndWithdrawingMovesItToCash() {
        val main = signIn()
        paidVip()
        val mine = meTab(main)
        tap(mine.requireView(), "领红包")
        val hb = open(HbActivity::class.java)
        val root = hb.window.decorView
        // The page loads its balance, rules and log asynchronously, so all of them are awaited
        // together.
        TestEnv.waitUntil("balance, rules and log") {
            TestEnv.texts(root).containsAll(listOf("0", "现金余额：0元", "暂无记录")) &&
                TestEnv.texts(root).any { it.startsWith("0.3元：新人首次提现") }
        }
        tap(root, "开红包")
        val ok = open(HbOkActivity::class.java)
        // HbOkActivity shows the opened amount.
        assertEquals("1.88元", ok.findViewById<TextView>(R.id.tv_price).text.toString())
        // The balance on HbActivity refreshes behind the result page.
        TestEnv.waitUntil("the new balance") { "1.88" in TestEnv.texts(root) }
        ok.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(ok.isFinishing)
        // Withdrawing the smallest amount moves it to cash and into the log.
        tap(root, "0.3元")
        assertEquals("提现申请已提交", toastAfter { tap(root, "立即提现") })
        TestEnv.waitUntil("the withdrawal") {
            TestEnv.texts(root).containsAll(listOf("1.58", "现金余额：0.3元")) &&
                TestEnv.texts(root).any { it.endsWith("  0.3元") }
        }
        // None left: the server's message.
        assertEquals("暂无可领取的红包", toastAfter { tap(root, "开红包") })
    }

    @Test
    fun everyCustomerServiceEntryOpensTheChat() {
        val main = signIn()
        // Read right after sign-in; the chat intent must carry these values.
        val userId = SPUtils.getInstance().getString("userid")
        val nickName = SPUtils.getInstance().getString("nickName")
        val mine = meTab(main)
        tap(mine.requireView(), "联系客服")
        val chat = startedOf(UdeskChatActivity::class.java)
        // The customer id is the fixed prefix JLHY198 followed by the stored userid.
        assertEquals("JLHY198$userId", chat.getStringExtra(UdeskChatActivity.EXTRA_CUSTOMER_ID))
        assertEquals(nickName, chat.getStringExtra(UdeskChatActivity.EXTRA_NICKNAME))
        // The phone-credit page's service button.
        tap(mine.requireView(), "话费充值")
        val credit = open(CallCreditActivity::class.java)
        credit.findViewById<View>(R.id.iv_service).performClick()
        // The call is itself the check: startedOf returns only once an intent for
        // UdeskChatActivity is found.
        startedOf(UdeskChatActivity::class.java)
        // A paid (充值中) phone-credit order's 联系客服.
        val order = ApiFactory.service.submitCallCreditOrder(JsonObject().apply {
            addProperty("mobile", "13800138000")
            addProperty("rechargeType", 1)
            addProperty("payType", 1)
            addProperty("refType", 2)
        }).blockingFirst().data
        assertTrue(TestEnv.server().markPaid(order.id))
        // Opens the order list through its router path.
        ARouter.getInstance().build("/playlet/CallCreditOrder").navigation()
        val orders = open(CallCreditOrderActivity::class.java)
        var service: View? = null
        // The list loads asynchronously, so the link is searched for again until it is shown.
        TestEnv.waitUntil("the order's service link") {
            service = find(orders.window.decorView, "联系客服")
            service?.isShown == true
        }
        service!!.performClick()
        startedOf(UdeskChatActivity::class.java)
    }

    @Test
    fun settingsShowVersionUpdateAgreementsAndLogOut() {
        val main = signIn()
        val mine = meTab(main)
        // 清除缓存 is on the Me tab.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "page.tmp").apply { writeText("x") }
        assertEquals("清除成功", toastAfter { tap(mine.requireView(), "清除缓存") })
        assertFalse(cached.exists())

        tap(mine.requireView(), "设置")
        val set = open(SetActivity::class.java)
        val root = set.window.decorView
        assertTrue("v1.0.0" in TestEnv.texts(root))
        // With no update set on the server, the check reports the current version.
        assertEquals("当前已是最新版本", toastAfter { tap(root, "检查更新") })
        val server = TestEnv.server()
        // finally resets the update setting so later checks see no update.
        try {
            // A version not newer than the app's own (v1.0.0) is no update.
            server.setUpdate("1.0.0", server.url() + "/files/app.apk", "修复已知问题")
            assertEquals("当前已是最新版本", toastAfter { tap(root, "检查更新") })
            // 1.1.0 is newer than v1.0.0, so UpdateActivity starts with the version and comment as
            // extras.
            server.setUpdate("1.1.0", server.url() + "/files/app.apk", "修复已知问题")
            tap(root, "检查更新")
            val update = startedOf(UpdateActivity::class.java)
            assertEquals("1.1.0", update.getStringExtra("versionName"))
            assertEquals("修复已知问题", update.getStringExtra("comment"))
        } finally {
            server.setUpdate(null, null, null)
        }
        // Each agreement row opens WebActivity titled with the row's name; its HTML arrives
        // through loadDataWithBaseURL.
        for ((row, text) in listOf("用户协议" to "欢迎使用本应用", "隐私协议" to "我们重视您的个人信息保护")) {
            tap(root, row)
            val web = open(WebActivity::class.java)
            assertEquals(row, web.findViewById<TextView>(R.id.title).text.toString())
            val page = shadowOf(web.findViewById<WebView>(R.id.webview))
            TestEnv.waitUntil("the $row text") { page.lastLoadDataWithBaseURL?.data?.contains(text) == true }
        }
        // The cancel-account row starts the cancellation page.
        tap(root, "注销账号")
        startedOf(WriteOffDetailActivity::class.java)

        // Log out: confirm, the full-screen ad plays, and its close signs out to the login.
        tap(root, "退出登录")
        // Confirming in the log-out dialog ends on LoginActivity with the stored identity cleared
        // and the settings page finishing.
        TestEnv.latestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val login = startedOf(LoginActivity::class.java)
        assertNotNull(login)
        // Log out leaves each of these keys as an empty string.
        for (key in listOf("token", "userid", "nickName")) assertEquals("", SPUtils.getInstance().getString(key))
        assertTrue(set.isFinishing)
    }

    @Test
    fun webPageLoadsAUrlAndBackGoesBackInThePageFirst() {
        signIn()
        // A banner with refType 2 carries a URL in refId, which bannerClick opens in WebActivity.
        val banner = ApiFactory.service.getBiddingHome().blockingFirst().data!!.banners.first { it.refType == 2 }
        bannerClick(banner)
        val web = open(WebActivity::class.java)
        val view = web.findViewById<WebView>(R.id.webview)
        val page = shadowOf(view)
        assertEquals(banner.title, web.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(banner.refId, page.lastLoadedUrl)
        page.pushEntryToHistory(banner.refId) // the shadow keeps no history of its own
        // A link inside the page opens in the same view.
        val link = TestEnv.server().url() + "/h5/support/13"
        // The client returns true and loads the link itself, so the page stays in this WebView.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(view, link))
        assertEquals(link, page.lastLoadedUrl)
        page.pushEntryToHistory(link)
        // With two history entries, the first back goes back inside the page and the activity
        // stays.
        back(web)
        assertFalse(web.isFinishing)
        assertEquals(banner.refId, view.url)
        // With one entry left, back finishes the activity.
        back(web)
        assertTrue(web.isFinishing)
    }

    @Test
    fun accountCancellationNeedsTheBoxThenFreezesAndReturnsToMain() {
        val main = signIn()
        val userId = SPUtils.getInstance().getString("userid")
        tap(meTab(main).requireView(), "设置")
        tap(open(SetActivity::class.java).window.decorView, "注销账号")
        val page = open(WriteOffDetailActivity::class.java)
        val web = shadowOf(page.findViewById<WebView>(R.id.webview))
        // Waits for the cancellation notice HTML to load.
        TestEnv.waitUntil("the type 12 text") { web.lastLoadDataWithBaseURL?.data?.contains("账号注销须知") == true }
        val confirm = page.findViewById<View>(R.id.iv_write_off_yes)
        // Without the checkbox ticked, confirm only shows a toast.
        assertEquals("请勾选下方提示信息", toastAfter { confirm.performClick() })
        // The userid is still stored, so nothing was cleared.
        assertEquals(userId, SPUtils.getInstance().getString("userid"))
        page.findViewById<CheckBox>(R.id.checkbox).performClick()
        confirm.performClick()
        // After cancellation the app returns to MainActivity with type 0 and clears the stored
        // identity.
        val back = startedOf(MainActivity::class.java)
        assertEquals(0, back.getIntExtra("type", -1))
        for (key in listOf("token", "userid", "nickName")) assertEquals("", SPUtils.getInstance().getString(key))
        // The account is frozen: the same device signs in as a new user.
        val again = signIn(newDevice = false)
        assertEquals(0, again.getIntExtra("newUser", -1))
        assertFalse(userId == SPUtils.getInstance().getString("userid"))
    }

    @Test
    fun feedbackWithAPhotoIsSentAndFoundInTheList() {
        val main = signIn()
        val mine = meTab(main)
        tap(mine.requireView(), "意见反馈")
        var add = open(SuggestionAddActivity::class.java)
        tap(add.window.decorView, "功能异常")
        // The form fields are set through the binding; typing is not simulated.
        add.mBinding.etContent.setText("播放时偶尔卡顿")
        add.mBinding.etPhone.setText("13800138000")
        val photo = photoFile("photo1.png")
        pickPhotos(add, listOf(photo))
        val photos = add.mBinding.commentPictureRv.adapter as PickPhotoAdapter
        // The photo uploads asynchronously; the count rises only when the upload is done.
        TestEnv.waitUntil("the upload") { photos.getImageCount() == 1 }
        // With fewer than five photos, the add tile is still shown.
        assertTrue(photos.hasDefaultImage())
        add.mBinding.tvConfirm.performClick()
        var done: Dialog? = null
        // The dialog is matched by its confirm text, 我知道了, so that another dialog is not mistaken
        // for it.
        TestEnv.waitUntil("the success dialog") {
            done = ShadowDialog.getLatestDialog()
            done?.isShowing == true && done?.findViewById<TextView>(R.id.tv_confirm)?.text == "我知道了"
        }
        // Closing the success dialog finishes the form.
        done!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(add.isFinishing)

        // The reply waits: the feedback page's red dot shows until the record is opened.
        tap(mine.requireView(), "意见反馈")
        add = open(SuggestionAddActivity::class.java)
        // The 反馈记录 row holds the red dot as its second child.
        val records = find(add.window.decorView, "反馈记录") as ViewGroup
        val dot = records.getChildAt(1)
        TestEnv.waitUntil("the red dot") { dot.visibility == View.VISIBLE }
        // Opening the records clears the dot and starts the list.
        records.performClick()
        TestEnv.idle()
        assertEquals(View.GONE, dot.visibility)
        val list = open(SuggestionListActivity::class.java)
        TestEnv.waitUntil("the record") { list.mAdapter.data.size == 1 }
        assertTrue(TestEnv.texts(list.window.decorView).contains("播放时偶尔卡顿"))
        // Forcing a layout is what gives the first row a view holder to click.
        layOut(list.mBinding.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = startedOf(SuggestionDetailActivity::class.java)
        // The detail page is opened by the record's id.
        assertEquals(list.mAdapter.data[0].id, detailIntent.getLongExtra("id", 0))
        val detail = TestEnv.launch<SuggestionDetailActivity>(detailIntent).get()
        val texts = { TestEnv.texts(detail.window.decorView) }
        TestEnv.waitUntil("the detail") { texts().contains("感谢您的反馈，我们已收到并记录，会尽快处理。") }
        assertTrue(texts().containsAll(listOf("功能异常", "播放时偶尔卡顿", "13800138000")))
        val images = detail.mBinding.commentImagesRv.adapter!! as CommentImageAdapter
        assertEquals(1, images.data.size)
        // The image path is a URL the server serves; its bytes must equal the uploaded file.
        assertTrue(URL(images.data[0].path).readBytes().contentEquals(photo.readBytes()))
        // Read now: no red dot on the next visit.
        tap(mine.requireView(), "意见反馈")
        add = open(SuggestionAddActivity::class.java)
        // adviceNum drops to 0 once the record has been read, so the dot stays hidden.
        assertEquals(0, ApiFactory.service.getUserInfo().blockingFirst().data.adviceNum)
        TestEnv.idle()
        assertEquals(View.GONE, (find(add.window.decorView, "反馈记录") as ViewGroup).getChildAt(1).visibility)
    }

    @Test
    fun feedbackListPagesAndShowsItsEmptyText() {
        signIn()
        ARouter.getInstance().build("/playlet/SuggestionList").navigation()
        val empty = open(SuggestionListActivity::class.java)
        // With no records, the empty text shows and the list is hidden.
        TestEnv.waitUntil("the empty text") { empty.mBinding.tvEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.mBinding.recyclerView.visibility)
        // Adds 21 records, one more than the first page holds, so that a second page exists.
        for (i in 1..21) {
            ApiFactory.service.addSuggestion(JsonObject().apply {
                addProperty("content", "反馈$i")
                addProperty("mobile", "13800138000")
                addProperty("type", 1)
                add("imageList", JsonArray())
            }).blockingFirst()
        }
        ARouter.getInstance().build("/playlet/SuggestionList").navigation()
        val list = open(SuggestionListActivity::class.java)
        TestEnv.waitUntil("the first page") { list.mAdapter.data.size == 20 }
        // The newest record comes first: 反馈21 at index 0.
        assertEquals("反馈21", list.mAdapter.data[0].content)
        val rv = layOut(list.mBinding.recyclerView)
        // A failed page shows the retry footer; tapping it asks that page again.
        TestEnv.server().fail("/common/advice/paging")
        rv.scrollToPosition(list.mAdapter.itemCount - 1)
        TestEnv.waitUntil("the failed page") { layOut(rv); list.mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // Called with no path before the retry, which then succeeds.
        TestEnv.server().fail()
        rv.scrollToPosition(list.mAdapter.itemCount - 1)
        // The retry footer is the adapter's last position.
        TestEnv.waitUntil("the retry footer") { rv.findViewHolderForAdapterPosition(list.mAdapter.itemCount - 1) != null }
        rv.findViewHolderForAdapterPosition(list.mAdapter.itemCount - 1)!!.itemView.performClick()
        TestEnv.waitUntil("the second page") { layOut(rv); list.mAdapter.data.size == 21 }
        // The second page brings the single oldest record, 反馈1, at index 20.
        assertEquals("反馈1", list.mAdapter.data[20].content)
    }

    // ---- rules ----

    @Test
    fun signCountRules() {
        // No paid VIP order: checkOne answers false, so no entry and no dialog.
        val main = signIn()
        val userId = SPUtils.getInstance().getString("userid")
        var mine = meTab(main)
        var vm = ViewModelProvider(mine).get(MineViewModel::class.java)
        // Waiting for the user info lets the fragment finish loading before the hidden entry is
        // checked.
        TestEnv.waitUntil("the user info") { vm.nickName.get()!!.isNotEmpty() }
        assertFalse(ApiFactory.service.checkOneVip().blockingFirst().data)
        assertEquals(View.GONE, find(mine.requireView(), "签到")!!.visibility)
        assertNull(vm.signDialog)

        // Day 98 with four views: the fifth makes 99 days, and the dialog offers customer service.
        paidVip()
        // Stores 98 signed days and 4 ad views for this user on the server.
        TestEnv.server().setSign(userId, 98, 4)
        mine = meTab(main)
        vm = ViewModelProvider(mine).get(MineViewModel::class.java)
        val entry = find(mine.requireView(), "签到")!!
        TestEnv.waitUntil("the sign entry") { entry.visibility == View.VISIBLE && vm.signDialog != null }
        entry.performClick()
        val dialog = TestEnv.latestDialog()
        val confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        // The dialog shows the day being earned: 98 + 1 = 99.
        assertEquals("99", dialog.findViewById<TextView>(R.id.tv_day).text.toString())
        assertEquals("看视频签到（4/5）", confirm.text.toString())
        // A reward the ad SDK flags not valid counts no view.
        TTRewardVideoAd.rewardValid = false
        userTap(confirm)
        TTRewardVideoAd.rewardValid = true
        // Waits up to one second for a change that must not happen; runCatching ends the wait
        // without failing the test.
        runCatching { TestEnv.waitUntil("", 1000) { confirm.text.toString() != "看视频签到（4/5）" } }
        assertEquals("看视频签到（4/5）", confirm.text.toString())
        userTap(confirm)
        // The valid fifth view makes 99 days, so the button turns into 联系客服, the success text
        // shows and the day row hides.
        TestEnv.waitUntil("99 days") { confirm.text.toString() == "联系客服" }
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_sign_success).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_day).visibility)
        // At 99 days the button opens the chat and closes the dialog.
        userTap(confirm)
        startedOf(UdeskChatActivity::class.java)
        assertFalse(dialog.isShowing)

        // At 99 days the entry stays hidden.
        mine = meTab(main)
        vm = ViewModelProvider(mine).get(MineViewModel::class.java)
        // A new MainActivity gives a new fragment and view model; the test waits until it has read
        // day 99.
        TestEnv.waitUntil("the sign state") { vm.day == 99 }
        assertEquals(View.GONE, find(mine.requireView(), "签到")!!.visibility)
    }

    @Test
    fun feedbackFormChecksInTheCodesOrderAndLimitsPhotos() {
        signIn()
        ARouter.getInstance().build("/playlet/Suggestion").navigation()
        val add = open(SuggestionAddActivity::class.java)
        val b = add.mBinding
        val submit = { toastAfter { b.tvConfirm.performClick() } }
        // The checks run in order: type, description, phone, phone format. Each submit stops at
        // the first one that fails.
        assertEquals("请选择反馈类型", submit())
        b.tvType1.performClick()
        b.tvType1.performClick() // a second tap clears the type
        assertEquals("请选择反馈类型", submit())
        b.tvType3.performClick()
        assertEquals("请输入您的问题描述", submit())
        b.etContent.setText("无法登录")
        // The counter shows the typed length against 500: "无法登录" is 4 characters.
        assertEquals("4/500", b.tvContentNum.text.toString())
        assertEquals("请输入手机号便于联系", submit())
        // Both are rejected: one starts with 2 and the other has only 10 digits.
        for (bad in listOf("23800138000", "1380013800")) {
            b.etPhone.setText(bad)
            assertEquals("请输入正确的手机号", submit())
        }
        // None of the failed submits reached the server.
        assertEquals(0, ApiFactory.service.getSuggestionList(JsonObject()).blockingFirst().data.total)

        // Five photos at most: the picker is asked for what is left, the add tile goes at five and
        // comes back when one is removed.
        val photos = b.commentPictureRv.adapter as PickPhotoAdapter
        pickPhotos(add, (1..2).map { photoFile("p$it.png") })
        // The picker opened with no photos yet, so it allows 5; the next opening, after 2 photos,
        // allows 5 − 2 = 3.
        assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum)
        TestEnv.waitUntil("two uploads") { photos.getImageCount() == 2 }
        pickPhotos(add, (3..5).map { photoFile("p$it.png") })
        assertEquals(3, PictureSelectionConfig.getInstance().maxSelectNum)
        TestEnv.waitUntil("five uploads") { photos.getImageCount() == 5 }
        assertFalse(photos.hasDefaultImage())
        // Removing the first photo leaves 4 and brings back the add tile.
        layOut(b.commentPictureRv).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.remove_iv).performClick()
        assertEquals(4, photos.getImageCount())
        assertTrue(photos.hasDefaultImage())
        b.etPhone.setText("13800138000")
        // A failed save shows a toast and closes the loading dialog.
        TestEnv.server().fail("/common/advice/save")
        assertEquals("提交失败，请重试", submit())
        assertFalse(TestEnv.latestDialog().isShowing)
        TestEnv.server().fail()
        // After the failure is cleared, the same form saves with type 3 and four images.
        b.tvConfirm.performClick()
        TestEnv.waitUntil("the saved feedback") {
            ApiFactory.service.getSuggestionList(JsonObject()).blockingFirst().data.total == 1
        }
        val saved = ApiFactory.service.getSuggestionList(JsonObject()).blockingFirst().data.records[0]
        assertEquals(3, saved.type)
        assertEquals(4, saved.imageList.size)
    }

    @Test
    fun logOutSkipsTheAdWhenItFailedAndCancelKeepsTheLogin() {
        signIn()
        ARouter.getInstance().build("/playlet/SET").navigation()
        val set = open(SetActivity::class.java)
        val root = set.window.decorView
        tap(root, "退出登录")
        // Cancel in the log-out dialog keeps the token.
        TestEnv.latestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        TestEnv.idle()
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
        // The ad SDK reports that the ad failed to load.
        val ad = ViewModelProvider(set).get(SetViewModel::class.java).fullAd!!
        // Reflection reaches FullAd's private load listener so that a load error can be reported
        // as the ad SDK would.
        val loader = FullAd::class.java.getDeclaredField("mAdLoadListener").apply { isAccessible = true }.get(ad)
        (loader as FullAd.AdLoadListener).onError(-1, "no ad")
        // With the ad failed, confirming goes straight to LoginActivity.
        tap(root, "退出登录")
        TestEnv.latestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        startedOf(LoginActivity::class.java)
        assertEquals("", SPUtils.getInstance().getString("token"))
    }

    // ---- helpers ----

    /**
     * Signs in through the splash as LoginFlowTest does and returns the main screen's intent. A new
     * device by default: utilcode keeps the device id in a static and in its own prefs.
     */
    private fun signIn(newDevice: Boolean = true): Intent {
        // Clearing the "Utils" prefs and the static udid makes DeviceUtils produce a new device id
        // on its next call.
        if (newDevice) {
            SPUtils.getInstance("Utils").clear()
            DeviceUtils::class.java.getDeclaredField("udid").apply { isAccessible = true }.set(null, null)
        }
        // Read before the splash starts, because the agreement dialog appears only when the user
        // has not yet agreed.
        val agreed = SPUtils.getInstance().getBoolean("isAgreeUserAgreement")
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        if (!agreed) TestEnv.latestDialog().findViewById<View>(R.id.confirm_tv).performClick()
        // Sign-in ends by starting MainActivity; its intent is handed back for the caller to
        // launch.
        return startedOf(MainActivity::class.java)
    }

    /** The test's own payment of a VIP order (checkOne answers true once there is a paid one). */
    private fun paidVip() {
        // Places a VIP order through the API and marks it paid on the server; the assertion fails
        // if markPaid finds no such order.
        val order = ApiFactory.service.submitVipOrder(JsonObject().apply {
            addProperty("id", "11")
            addProperty("type", 1)
        }).blockingFirst().data
        assertTrue(TestEnv.server().markPaid(order.id))
    }

    /** The main screen opened on its 我的 tab. */
    private fun meTab(main: Intent): MineFragment {
        // Each call launches a new MainActivity, so the fragment and its view model start fresh.
        val activity = TestEnv.launch<MainActivity>(main).get()
        tap(activity.window.decorView, "我的")
        TestEnv.idle()
        // single() fails unless exactly one MineFragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The next activity of this class the app started, passing over the others. */
    private fun startedOf(cls: Class<*>): Intent {
        // Reads started intents in order and drops any whose component is another class.
        while (true) {
            val next = TestEnv.nextStarted(cls.simpleName)
            if (next.component?.className == cls.name) return next
        }
    }

    /**
     * Launches the activity from the next matching started intent and returns the instance.
     */
    private fun <T : Activity> open(cls: Class<T>): T = TestEnv.launch<T>(startedOf(cls)).get()

    /** The visible view showing this text, or the clickable row holding it. */
    private fun find(root: View, text: String): View? {
        // Depth-first and in child order, so the first exact match wins; from the TextView it
        // climbs to the nearest clickable ancestor, or falls back to the TextView itself.
        if (root is TextView && root.text.toString() == text) {
            var v: View? = root
            while (v != null && !v.isClickable) v = v.parent as? View
            return v ?: root
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(root: View, text: String) {
        // On failure the message lists every text under root, to show what was on screen.
        val v = find(root, text) ?: throw AssertionError("no \"$text\" in ${TestEnv.texts(root)}")
        v.performClick()
        TestEnv.idle()
    }

    /** A tap on a button that ignores taps within two seconds of the last (isFastClick). */
    private fun userTap(v: View) {
        // The predicate never holds, so the wait runs its full 2100 ms and runCatching swallows
        // the result; this clears the two-second guard.
        runCatching { TestEnv.waitUntil("", 2100) { false } }
        v.performClick()
        TestEnv.idle()
    }

    /** The text of the toast the action shows. */
    private fun toastAfter(action: () -> Unit): String {
        // Counting toasts before the action means an older toast cannot satisfy the wait.
        val before = ShadowToast.shownToastCount()
        action()
        TestEnv.waitUntil("a toast") { ShadowToast.shownToastCount() > before }
        // A toast with a custom view has no plain text, so its view's texts are joined instead.
        return ShadowToast.getTextOfLatestToast()?.toString()
            ?: TestEnv.texts(ShadowToast.getLatestToast().view!!).joinToString("")
    }

    private fun back(activity: Activity) {
        // Both down and up are sent, because Android acts on the back key only when a tracked down
        // is followed by its up.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        TestEnv.idle()
    }

    private fun layOut(rv: RecyclerView): RecyclerView {
        // Forces a measure and layout at a fixed 1080×1920 so that
        // findViewHolderForAdapterPosition has attached holders to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        TestEnv.idle()
        return rv
    }

    /** A small real PNG in the app's files. */
    private fun photoFile(name: String): File = File(RuntimeEnvironment.getApplication().filesDir, name).apply {
        // Writes the decoded bytes so that the upload and the later byte comparison use a real
        // image file.
        writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="))
    }

    /**
     * Taps the add tile, which starts the picker, and hands back what the picker returns to the
     * code's OnResultCallbackListener once it has compressed the chosen files.
     */
    private fun pickPhotos(add: SuggestionAddActivity, files: List<File>) {
        Thread.sleep(900) // the picker ignores a second open within 800 ms
        val rv = layOut(add.mBinding.commentPictureRv)
        // The add tile is the adapter's last position.
        rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView.performClick()
        // Takes the picker's start from the queue so that later startedOf calls see only later
        // intents.
        startedOf(PictureSelectorWeChatStyleActivity::class.java)
        // Every path points at the same file and isCompressed is true, matching what the picker
        // hands back after compressing.
        val result = files.map { f ->
            LocalMedia().apply {
                path = f.path
                realPath = f.path
                compressPath = f.path
                isCompressed = true
                mimeType = "image/png"
                size = f.length()
                fileName = f.name
            }
        }
        // Calls the static listener that the app registered when it opened the picker, as the
        // picker would on finishing.
        PictureSelectionConfig.listener.onResult(result.toMutableList())
        TestEnv.idle()
    }
}
