/*
 * Drives the drama pages end to end under Robolectric, against the backend reached through
 * ApiFactory. Each test signs in a new user and opens the detail page by tapping a drama on the
 * search page. It then checks what the player, episode list, lock marks and block view show.
 * Server-side state (unlock counts, watch progress, VIP orders) is set up and read back through
 * blocking service calls. Assertions on that state therefore follow an idle main looper or poll
 * with TestEnv.waitUntil. The helpers build on each other: row and clickRow scroll a list and
 * force a fixed-size layout before touching its holders, playEpisode picks the tag and then the
 * row, and marked collects the episode numbers whose row shows a given mark.
 */
package com.kt.stardrama

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.JsonObject
import com.kt.stardrama.bean.UnlockBean
import com.kt.stardrama.databinding.ItemVideoBinding
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.BusEvent
import com.kt.stardrama.utils.dpsdk.event.RefreshHistoryEvent
import com.kt.stardrama.view.playlet.PlayletDetailActivity
import com.kt.stardrama.view.playlet.PlayletHistoryActivity
import com.kt.stardrama.view.playlet.PlayletSearchActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.UUID

/**
 * The Robolectric runner supplies the framework classes and the main looper that TestEnv.idle and
 * shadowOf advance.
 */
@RunWith(RobolectricTestRunner::class)
class WatchDramaTest {

    @Before
    fun setUp() {
        // Runs before signIn, so the token and user id that sign-in writes come after whatever
        // fresh prepares.
        TestEnv.fresh()
        signIn()
    }

    @After
    fun tearDown() = TestEnv.closeAll()

    @Test
    fun detailPlaysTheCurrentEpisodeWithEpisodeTagsAndMarks() {
        // Rank 1 is the 80-episode drama, as the openRecommended doc lists.
        val controller = openRecommended(1)
        val detail = controller.get()
        assertEquals(listOf("总裁的契约新娘", "第1集 / 共80集", "播放中"), player(detail))
        showEpisodes(detail)
        // Tags cut the episodes into blocks of 30, and the last block takes the remainder: 80
        // gives 1-30, 31-60 and 61-80. The list starts on the first block, so it has 30 rows.
        assertEquals(listOf("1-30", "31-60", "61-80"), TestEnv.texts(detail.mBinding.rvTag))
        assertEquals(30, detail.mAdapter.itemCount)
        assertEquals(listOf(1), marked(detail) { it.rlViewing })
        // A new user has episodes 1-3 open, so every later row of the first block carries the lock
        // mark.
        assertEquals((4..30).toList(), marked(detail) { it.rlLock })

        // The third tag lists 61-80.
        clickRow(detail.mBinding.rvTag, 2)
        assertEquals((61..80).toList(), (0 until detail.mAdapter.itemCount).map { detail.mAdapter.getItem(it).episode })

        // An open episode plays; a locked one further on takes the player to the first locked one.
        clickRow(detail.mBinding.rvTag, 0)
        // Row 1 of the first tag is episode 2, which is open.
        clickRow(detail.mBinding.rv, 1)
        assertEquals(listOf("总裁的契约新娘", "第2集 / 共80集", "播放中"), player(detail))
        assertEquals(listOf(2), marked(detail) { it.rlViewing })
        // Row 9 is episode 10, which is locked. The player moves to episode 4, the first locked
        // one, and shows the block view.
        clickRow(detail.mBinding.rv, 9)
        assertEquals("第4集 / 共80集", player(detail)[1])
        assertEquals(View.VISIBLE, detail.mBinding.blockView.visibility)
        controller.pause().stop()
    }

    @Test
    fun rewardVideoUnlocksTheBlockedEpisodeAndTheNext() {
        // Nine reward unlocks on another drama leave one unlock before the daily limit of 10 that
        // the limit dialog states.
        useUnlocks(1030, 9)
        val controller = openRecommended(1)
        val detail = controller.get()
        // Stays true while unlocks remain for today.
        assertTrue(detail.lookState)
        playEpisode(detail, 4)
        assertEquals(listOf("总裁的契约新娘", "第4集 / 共80集", "本集未解锁，解锁后继续观看"), player(detail))
        assertEquals(View.VISIBLE, detail.mBinding.blockView.visibility)
        // One reward here opens two episodes, the blocked one and the next.
        assertTrue(TestEnv.texts(detail.mBinding.blockView).contains("看视频解锁第4-5集并获得奖励"))

        watchRewardVideo(controller)
        assertEquals(View.GONE, detail.mBinding.blockView.visibility)
        assertEquals(listOf("总裁的契约新娘", "第4集 / 共80集", "播放中"), player(detail))
        // The stored count moves from 3 to 5 once episodes 4 and 5 are open. It is written
        // asynchronously, so the test polls for it.
        TestEnv.waitUntil("unlock stored") { unlockInfo(1001).unLockNum == 5 }
        // That was the 10th unlock today: the re-check reads the limit.
        TestEnv.waitUntil("look-ad re-checked") { !detail.lookState }
        assertEquals(listOf(4), marked(detail) { it.rlViewing })
        // Only episodes 6-30 of the first block stay locked.
        assertEquals((6..30).toList(), marked(detail) { it.rlLock })
        playEpisode(detail, 5)
        assertEquals(listOf("总裁的契约新娘", "第5集 / 共80集", "播放中"), player(detail))
    }

    @Test
    fun theCountdownPlaysTheRewardVideoWhenNotTapped() {
        val controller = openRecommended(1)
        val detail = controller.get()
        playEpisode(detail, 4)
        // Polls until the countdown label reads 7 seconds. The 12-second wait below covers the
        // rest of the count plus a margin.
        TestEnv.waitUntil("countdown at 7") { TestEnv.texts(detail.mBinding.unlock) == listOf("看广告解锁2集(7秒)") }
        TestEnv.waitUntil("countdown ran out", 12000) { detail.mBinding.blockView.visibility == View.GONE }
        assertEquals(listOf("总裁的契约新娘", "第4集 / 共80集", "播放中"), player(detail))
        // Running out unlocks the same way a tap does: episodes 4 and 5.
        TestEnv.waitUntil("unlock stored") { unlockInfo(1001).unLockNum == 5 }
        controller.pause().stop()
    }

    @Test
    fun theDailyLimitShowsUnlockMaxDialogInstead() {
        // Ten used unlocks reach the daily limit. A locked episode then brings up the limit dialog
        // instead of the block view.
        useUnlocks(1030, 10)
        val detail = openRecommended(1).get()
        // lookState is filled in after the page opens, so the test waits for it to turn false.
        TestEnv.waitUntil("look-ad state") { !detail.lookState }
        playEpisode(detail, 4)
        val dialog = TestEnv.latestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("（每日可免费解锁10集，0点自动刷新）", dialog.findViewById<TextView>(R.id.tv_tip).text.toString())
        assertEquals(View.GONE, detail.mBinding.blockView.visibility)
        assertEquals("本集未解锁，解锁后继续观看", player(detail)[2])
        // Closing it shows the full-screen ad and stays on the page.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        TestEnv.idle()
        assertFalse(dialog.isShowing)
        assertFalse(detail.isFinishing)
        // Closing the dialog unlocks nothing, so the count stays at the three open episodes.
        assertEquals(3, unlockInfo(1001).unLockNum)
        // The next ad was loaded: leave shows it and ends the page.
        detail.findViewById<View>(R.id.leave).performClick()
        TestEnv.idle()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun vipAndHiddenModeHaveEveryEpisodeOpen() {
        becomeVip()
        val vip = openRecommended(1).get()
        // The VIP state arrives asynchronously. Once it is read, the unlock index equals the
        // drama's episode count of 80.
        TestEnv.waitUntil("VIP read") { vip.mAdapter.unlockIndex == 80 }
        assertEquals(emptyList<Int>(), marked(vip) { it.rlLock })
        // The bottom banner area is hidden for VIP; the non-VIP test sees it shown.
        assertEquals(View.GONE, vip.mBinding.rlBottom.visibility)
        playEpisode(vip, 30)
        assertEquals(listOf("总裁的契约新娘", "第30集 / 共80集", "播放中"), player(vip))

        // A fresh sign-in makes a new user, so the VIP bought above does not apply to the
        // hidden-mode check.
        signIn()
        SPUtils.getInstance().put("isAppHidden", true)
        val hidden = openRecommended(2).get()
        // In hidden mode the index is the episode count of rank 2 (90). It is set without any
        // wait.
        assertEquals(90, hidden.mAdapter.unlockIndex)
        assertEquals(emptyList<Int>(), marked(hidden) { it.rlLock })
        playEpisode(hidden, 30)
        assertEquals(listOf("凤倾天下", "第30集 / 共90集", "播放中"), player(hidden))
        assertEquals(View.GONE, hidden.mBinding.blockView.visibility)
    }

    @Test
    fun leavingStoresTheHistoryAndReportsTheLastEpisode() {
        // Collects every Bus event posted while the test runs, so RefreshHistoryEvent can be
        // looked for afterwards.
        val events = mutableListOf<BusEvent>()
        val listener: (BusEvent) -> Unit = { events.add(it) }
        Bus.getInstance().addListener(listener)
        try {
            val controller = openRecommended(1)
            playEpisode(controller.get(), 2)
            // Pausing alone writes the history: the JSON with id, index and title is read right
            // after it.
            controller.pause()
            val saved = JSONObject(RuntimeEnvironment.getApplication()
                .getSharedPreferences("pangrowth_demo", Context.MODE_PRIVATE).getString("drama_history", null)!!)
            assertEquals(1001L, saved.getLong("id"))
            assertEquals(2, saved.getInt("index"))
            assertEquals("总裁的契约新娘", saved.getString("title"))
            assertTrue(events.any { it is RefreshHistoryEvent })
            // A lookNum of 2 means the last watched episode reached the server. The report is
            // asynchronous, so the test polls.
            TestEnv.waitUntil("progress reported") { unlockInfo(1001).lookNum == 2 }
        } finally {
            // Removes the listener even when an assertion fails, so later tests do not feed this
            // list.
            Bus.getInstance().removeListener(listener)
        }
    }

    @Test
    fun leaveButtonShowsTheFullScreenAdAndBackReturnsOk() {
        // This first page is blocked on episode 4, and leaving from it shows the full-screen ad
        // before the page finishes.
        val blocked = openRecommended(1)
        playEpisode(blocked.get(), 4)
        blocked.get().findViewById<View>(R.id.leave).performClick()
        TestEnv.idle()
        assertTrue("the leave ad closed and the page finished", blocked.get().isFinishing)
        blocked.pause().stop()

        // The second page is unblocked; its back button finishes it with RESULT_OK.
        val detail = openRecommended(1).get()
        detail.mBinding.ivBack.performClick()
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun nonVipSeesTheFeedAdsAndTheClosableBanner() {
        val detail = openRecommended(1).get()
        // Idling lets the feed and banner ads attach their views.
        TestEnv.idle()
        assertEquals(View.VISIBLE, detail.mBinding.rlBottom.visibility)
        assertEquals(1, detail.mBinding.flContent1.childCount)
        // Pausing shows the feed ad over the player.
        detail.findViewById<ViewGroup>(R.id.fl_container).getChildAt(0).performClick()
        assertEquals(View.VISIBLE, detail.mBinding.pauseView.visibility)
        assertEquals(1, detail.mBinding.flContent0.childCount)
        assertEquals(1, detail.mBinding.flContent.childCount)
        // Closing the banner shows the VIP offer for 10 seconds, then a new banner.
        detail.mBinding.vBannerAdClose.performClick()
        TestEnv.idle()
        assertEquals(View.VISIBLE, detail.mBinding.rlVip.visibility)
        // Moves the main looper clock forward 10 seconds, so the delayed task hides the VIP offer
        // and a new banner loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, detail.mBinding.rlVip.visibility)
        assertEquals(1, detail.mBinding.flContent1.childCount)
    }

    @Test
    fun historyListsWatchedDramasAndReopensAtTheSavedEpisode() {
        // Opened before any drama is watched, so it is already live when the detail page posts its
        // refresh event.
        val history = Robolectric.buildActivity(PlayletHistoryActivity::class.java).setup().get()
        assertEquals(0, history.historyAdapter.itemCount)
        val detail = openRecommended(1)
        playEpisode(detail.get(), 2)
        detail.get().mBinding.ivBack.performClick()
        // Destroying the detail page leaves only the history page to check.
        detail.pause().stop().destroy()
        // The detail page's RefreshHistoryEvent refreshes the open history page.
        assertEquals(listOf("总裁的契约新娘"), history.historyAdapter.data.map { it.title })
        assertEquals(2, history.historyAdapter.getItem(0).index)
        assertFullWidth(history.mBinding.rv)

        // Waits for the progress report before reopening, because the reopened page reads the last
        // episode from the server.
        TestEnv.waitUntil("progress reported") { unlockInfo(1001).lookNum == 2 }
        clickRow(history.mBinding.rv, 0)
        val reopen = TestEnv.nextStarted("detail page")
        // The reopen intent carries 3, this user's number of open episodes.
        assertEquals(3, reopen.getIntExtra("unlockIndex", -1))
        assertEquals(listOf("总裁的契约新娘", "第2集 / 共80集", "播放中"), player(TestEnv.launch<PlayletDetailActivity>(reopen).get()))
    }

    @Test
    fun searchShowsRecommendedThenSearchesWithTheQueryMarked() {
        val search = Robolectric.buildActivity(PlayletSearchActivity::class.java).setup().get()
        TestEnv.idle()
        val b = search.mBinding
        assertEquals(listOf("总裁的契约新娘", "凤倾天下", "赘婿归来"), listOf(b.tv1, b.tv2, b.tv3).map { it.text.toString() })
        assertEquals(27, search.mAdapterAll.itemCount)
        assertEquals("小甜妻的恋爱日记", search.mAdapterAll.getItem(0).title)
        assertFullWidth(b.rvAll)
        // The cover image loads asynchronously. Each poll lays the page out again so iv1 can get
        // its drawable.
        TestEnv.waitUntil("a cover from the stand-in") { layout(search); b.iv1.drawable != null }

        // An empty query searches nothing.
        clickText(search.window.decorView, "搜索")
        assertEquals(View.GONE, b.rv.visibility)
        assertEquals(0, search.mAdapter.itemCount)

        b.etSearch.setText("总裁")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestEnv.idle()
        assertEquals(View.VISIBLE, b.rv.visibility)
        assertEquals(View.GONE, (b.rvAll.parent as View).visibility)
        // Only titles that contain the query are listed, in this order.
        assertEquals(listOf("总裁的契约新娘", "外卖小哥是总裁", "总裁夫人又跑了"), search.mAdapter.data.map { it.title })
        val title = (row(b.rv, 1) as BaseDataBindingHolder<*>).itemView.findViewById<TextView>(R.id.tv_title).text
        // Exactly one colour span marks the title; the next line checks that it covers the query
        // text.
        val mark = (title as Spanned).getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals("总裁", title.subSequence(title.getSpanStart(mark), title.getSpanEnd(mark)).toString())

        // Clearing the query returns to the default page.
        val clear = ArrayList<View>()
        // The clear button has no text, so it is found by its content description.
        search.window.decorView.findViewsWithText(clear, "清除", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        clear.single().performClick()
        TestEnv.idle()
        assertEquals("", b.etSearch.text.toString())
        assertEquals(View.GONE, b.rv.visibility)
        assertEquals(View.VISIBLE, (b.rvAll.parent as View).visibility)
    }

    @Test
    fun unlockRulesAtTheEdges() {
        // 第十三号房间 has 30 episodes, 29 unlocked before.
        unlockUpTo(1011, 29)
        val controller = openRecommended(11)
        val detail = controller.get()
        assertEquals(29, detail.mAdapter.unlockIndex)
        // The episode at the unlock index plays, the one past it is blocked.
        playEpisode(detail, 29)
        assertEquals(listOf("第十三号房间", "第29集 / 共30集", "播放中"), player(detail))
        playEpisode(detail, 30)
        assertEquals("本集未解锁，解锁后继续观看", player(detail)[2])
        // With one episode left, the block view offers that episode alone rather than two.
        assertEquals("看视频解锁第30集并获得奖励", TestEnv.texts(detail.mBinding.blockView)[0])

        // A reward the ad SDK flags not valid unlocks nothing.
        TTRewardVideoAd.rewardValid = false
        watchRewardVideo(controller)
        TTRewardVideoAd.rewardValid = true
        assertEquals("本集未解锁，解锁后继续观看", player(detail)[2])
        assertEquals(29, detail.mAdapter.unlockIndex)
        // Neither the page nor the server moved past 29.
        assertEquals(29, unlockInfo(1011).unLockNum)

        // A reward on the last episode unlocks just that one.
        playEpisode(detail, 30)
        watchRewardVideo(controller)
        assertEquals(listOf("第十三号房间", "第30集 / 共30集", "播放中"), player(detail))
        // The unlock stops at the episode count: 30, not 31.
        assertEquals(30, detail.mAdapter.unlockIndex)
        TestEnv.waitUntil("unlock stored") { unlockInfo(1011).unLockNum == 30 }
        assertEquals(emptyList<Int>(), marked(detail) { it.rlLock })
    }

    @Test
    fun reopeningResumesAtTheSavedEpisodeCappedForNonVip() {
        // Watched up to episode 7 while the app ran hidden (every episode open).
        SPUtils.getInstance().put("isAppHidden", true)
        val watched = openRecommended(1)
        playEpisode(watched.get(), 7)
        watched.pause().stop()
        TestEnv.waitUntil("progress reported") { unlockInfo(1001).lookNum == 7 }
        val history = Robolectric.buildActivity(PlayletHistoryActivity::class.java).setup().get()

        // Hidden: back at 7 with every episode open.
        var reopened = reopenFromHistory(history).get()
        // Reopening in hidden mode opens all 80 episodes and resumes at 7.
        assertEquals(80, reopened.mAdapter.unlockIndex)
        assertEquals(listOf("总裁的契约新娘", "第7集 / 共80集", "播放中"), player(reopened))

        // Not hidden, not VIP: no further than the unlocked episodes.
        SPUtils.getInstance().put("isAppHidden", false)
        reopened = reopenFromHistory(history).get()
        // Outside hidden mode and without VIP, the unlock index is 3. The resumed episode is
        // capped there: 7 becomes 3.
        assertEquals(3, reopened.mAdapter.unlockIndex)
        assertEquals(listOf("总裁的契约新娘", "第3集 / 共80集", "播放中"), player(reopened))

        // VIP (as the main screen stores it): back at 7.
        becomeVip()
        SPUtils.getInstance().put("isVip", true)
        val vip = reopenFromHistory(history)
        assertEquals("第7集 / 共80集", player(vip.get())[1])
        vip.pause().stop()
    }

    // ---- helpers ----

    /** A new user signed in as LoginViewModel stores it (a fresh device id keeps tests apart). */
    private fun signIn() {
        // A random device id gives a new user on each call, so tests share no unlocks or history.
        val body = JsonObject().apply { addProperty("deviceId", "watch-" + UUID.randomUUID()) }
        // blockingFirst waits for the login. data!! fails the test if no user comes back.
        val user = ApiFactory.service.doThirdLogin(body).blockingFirst().data!!
        SPUtils.getInstance().put("token", user.token)
        SPUtils.getInstance().put("userid", user.id)
    }

    /**
     * Opens the search page and taps the drama of this rank: 1-3 are the recommended covers
     * (1: 总裁的契约新娘, 80 episodes; 2: 凤倾天下, 90), the rest rows of the full list.
     */
    private fun openRecommended(rank: Int): ActivityController<PlayletDetailActivity> {
        val search = Robolectric.buildActivity(PlayletSearchActivity::class.java).setup().get()
        TestEnv.idle()
        // Ranks 1-3 tap the cover views. Rank 4 and above map to the full list from row 0, so rank
        // 11 taps row 7.
        if (rank <= 3) listOf(search.mBinding.iv1, search.mBinding.iv2, search.mBinding.iv3)[rank - 1].performClick()
        else clickRow(search.mBinding.rvAll, rank - 4)
        // nextStarted takes the intent that the tap started, and launch builds the detail page
        // from it.
        return TestEnv.launch(TestEnv.nextStarted("detail page"))
    }

    /** Taps the episode in the episode list, as a user picks it (its tag first). */
    private fun playEpisode(detail: PlayletDetailActivity, episode: Int) {
        showEpisodes(detail)
        // There are 30 episodes per tag. Episode 30 is tag 0, row 29; episode 31 is tag 1, row 0;
        // episode 61 is tag 2, row 0.
        clickRow(detail.mBinding.rvTag, (episode - 1) / 30)
        clickRow(detail.mBinding.rv, (episode - 1) % 30)
    }

    /**
     * Taps the unlock button. The reward video covers the page while it plays, so the page is
     * stopped and comes back (that stops the unlock countdown, as on a device).
     */
    private fun watchRewardVideo(controller: ActivityController<PlayletDetailActivity>) {
        // The tap starts the reward video. The pause/stop and restart/resume cycle that follows
        // plays out the video covering the page and then closing.
        controller.get().mBinding.unlock.performClick()
        controller.pause().stop()
        controller.restart().resume()
        TestEnv.idle()
    }

    private fun reopenFromHistory(history: PlayletHistoryActivity): ActivityController<PlayletDetailActivity> {
        clickRow(history.mBinding.rv, 0)
        return TestEnv.launch(TestEnv.nextStarted("detail page"))
    }

    /**
     * Reads the user's record for one drama. The tests use unLockNum as the highest open episode
     * and lookNum as the last reported episode.
     */
    private fun unlockInfo(dramaId: Long): UnlockBean =
        ApiFactory.service.getUnlock(JsonObject().apply { addProperty("id", dramaId) }).blockingFirst().data!!

    /** Unlocks up to this episode, as a reward video on another day would have. */
    private fun unlockUpTo(dramaId: Long, episode: Int) {
        val body = JsonObject().apply {
            addProperty("userId", SPUtils.getInstance().getString("userid"))
            addProperty("videoId", dramaId)
            addProperty("unLockNum", episode)
        }
        // A response code of 0 is taken as success; anything else fails the test.
        assertEquals(0, ApiFactory.service.unlock(body).blockingFirst().code)
    }

    /** Spends some of today's unlocks (reward videos) on another drama. */
    private fun useUnlocks(dramaId: Long, times: Int) = repeat(times) {
        val body = JsonObject().apply {
            addProperty("userId", SPUtils.getInstance().getString("userid"))
            addProperty("videoId", dramaId)
            // Each call sends the next episode number: 4, then 5, and so on, for times calls.
            addProperty("unLockNum", 4 + it)
        }
        assertEquals(0, ApiFactory.service.unlock(body).blockingFirst().code)
    }

    /** Buys the first VIP plan; the test marks the order paid. */
    private fun becomeVip() {
        // Takes the first plan the server lists and orders it with type 1.
        val plan = ApiFactory.service.getVipList().blockingFirst().data!!.first()
        val body = JsonObject().apply { addProperty("id", plan.id); addProperty("type", 1) }
        val order = ApiFactory.service.submitVipOrder(body).blockingFirst().data!!
        // The test server marks the order paid with no real payment. The assert fails if the order
        // id is unknown.
        assertTrue(TestEnv.server().markPaid(order.id))
    }

    private fun player(detail: PlayletDetailActivity): List<String> {
        TestEnv.idle()
        // The player's texts come in view order: title, episode line, status.
        return TestEnv.texts(detail.findViewById(R.id.fl_container))
    }

    private fun showEpisodes(detail: PlayletDetailActivity) {
        // The episode-list label is matched exactly. The layout after it lets the list bind rows
        // before they are looked up.
        clickText(detail.window.decorView, "选集 >")
        layout(detail)
    }

    private fun layout(activity: Activity) {
        TestEnv.idle()
        val root = activity.window.decorView
        // Measures the window at a fixed 720 by 1280, so lists get a size and bind rows before any
        // holder is looked up.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 720, 1280)
    }

    /** Rows lie one a line, as wide as the list, so their texts are readable. */
    private fun assertFullWidth(rv: RecyclerView) {
        val row = row(rv, 0).itemView
        // A full-width row is exactly as wide as the list minus its horizontal padding.
        assertEquals(rv.width - rv.paddingStart - rv.paddingEnd, row.width)
    }

    private fun clickRow(rv: RecyclerView, position: Int) {
        row(rv, position).itemView.performClick()
        // Lays out again so any list or view change the click makes is bound before the next
        // lookup.
        layout(rv.context as Activity)
    }

    /** Episodes whose row shows the mark (rl_viewing or rl_lock), scrolling each row into view. */
    private fun marked(detail: PlayletDetailActivity, mark: (ItemVideoBinding) -> View): List<Int> {
        showEpisodes(detail)
        // Walks every adapter position and scrolls each one into view, because only bound rows
        // have holders.
        return (0 until detail.mAdapter.itemCount).mapNotNull { p ->
            @Suppress("UNCHECKED_CAST")
            val row = (row(detail.mBinding.rv, p) as BaseDataBindingHolder<ItemVideoBinding>).dataBinding!!
            if (mark(row).visibility == View.VISIBLE) detail.mAdapter.getItem(p).episode else null
        }
    }

    private fun row(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(position)
        layout(rv.context as Activity)
        // Fails with a null error if the position still has no bound holder after scrolling and
        // layout.
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    private fun clickText(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            v.performClick()
            return true
        }
        // Searches depth-first and stops at the first exact match. It returns false when nothing
        // matches, and callers ignore the result.
        return v is ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
    }
}
