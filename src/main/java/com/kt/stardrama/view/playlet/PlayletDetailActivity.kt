/*
 * Plays one short drama in an embedded SDK player, with an episode grid below it grouped into tabs
 * of up to 30 episodes, and gates episodes past an unlock index behind rewarded video ads.
 * setUpView reads the static outerDrama, builds the tabs, creates the player widget if the SDK has
 * started, and preloads a reward ad. The player's listener asks isNeedBlock about each episode.
 * For blocked episodes, showAdIfNeeded either shows a daily-limit dialog or covers the video and
 * starts a countdown that clicks the unlock button. A valid reward records the current and next
 * episode as unlocked, and onPause saves the last played episode.
 */
package com.kt.stardrama.view.playlet

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDramaListener.Callback
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.kt.stardrama.MyApplication
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.VideoAdapter
import com.kt.stardrama.adapter.VideoTagAdapter
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.bean.VideoBean
import com.kt.stardrama.databinding.ActivityPlayletDetailBinding
import com.kt.stardrama.dialog.UnlockMaxDialog
import com.kt.stardrama.event.EventOpenHb
import com.kt.stardrama.event.EventOpenVipSuccess
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.utils.dpsdk.Bus
import com.kt.stardrama.utils.dpsdk.event.RefreshHistoryEvent
import com.kt.stardrama.utils.getUserId
import com.kt.stardrama.widget.ad.BannerAd
import com.kt.stardrama.widget.ad.FeedAd
import com.kt.stardrama.widget.decotation.SpaceItemDecoration
import com.kt.stardrama.widget.round.RoundLinearLayout
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PlayletDetailActivity :
    BaseActivity<ActivityPlayletDetailBinding, PlayletDetailViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_playlet_detail
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun createViewModel(): PlayletDetailViewModel {
        return ViewModelProvider(this)[PlayletDetailViewModel::class.java]
    }

    /**
     * A VIP user gets every episode unlocked: the adapter's unlock index is raised to the drama's
     * total. If drama is null, the current index is kept.
     */
    override fun initViewObservable() {
        viewModel.isVip.observe(this) { isVip ->
            if (isVip) {
                mAdapter.unlockIndex = drama?.total ?: mAdapter.unlockIndex
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    //<editor-fold desc="ARouter 注入字段">
    @JvmField
    var mInitUnlockIndex = 3

    /**
     * Passed unchanged to the widget params' currentDuration. It is 0 unless the launching intent
     * supplies a duration extra.
     */
    @JvmField
    var currentDuration = 0

    @JvmField
    var enableInfiniteScroll = false

    @JvmField
    var enableCustomReport = false

    /**
     * Passed to DPDramaDetailConfig.obtain when the widget is built; the injector may replace it
     * from the extras.
     */
    @JvmField
    var mode = "specific"

    @JvmField
    var hideLeftTopTips = true

    /**
     * freeSet and lockSet only go into the detail config; this activity's own gating in
     * isNeedBlock uses mAdapter.unlockIndex.
     */
    @JvmField
    var freeSet: Int = 3

    @JvmField
    var lockSet: Int = 2

    //</editor-fold>

    // 记录当前集数状态解锁状态
    private val mHasUnlockIndexMap = mutableMapOf<Long, MutableList<Int>>()

    // 上次观看的集数
    private var lastIndex = 1

    // 是否隐藏更多按钮
    private var hideMore = true

    /**
     * Sent to the widget params as from. It is DEFAULT unless changed before initWidget runs.
     */
    var enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT

    /**
     * Read lazily from the intent. It is -1 when the extra is absent and null only if intent is
     * null, and toString turns it into text for the widget.
     */
    private val fromGid: Long? by lazy {
        intent?.getLongExtra(FROM_GID, -1)
    }

    // 是否已经初始化
    private var isInited = false
    /**
     * Created once by initWidget. It stays null when the SDK had not started at setUpView, and
     * then episode taps and reward unlocks skip all widget work.
     */
    private var dpWidget: IDPWidget? = null

    // 点击的短剧内容
    private var drama: DPDrama? = null

    /**
     * tagList holds tab labels such as "1-30". videoMap maps each tab position to that tab's
     * episodes, and videoList holds the first tab's episodes.
     */
    private var tagList = mutableListOf<String>()
    private var videoMap = mutableMapOf<Int, MutableList<VideoBean>>()
    private var videoList = mutableListOf<VideoBean>()
    var feedAd: FeedAd? = null
    var feedAd0: FeedAd? = null

    //<editor-fold desc="穿山甲激励视频，获取视频回调实例">
    var mTTRewardVideoAd: TTRewardVideoAd? = null
    //</editor-fold>

    private var blockView: View? = null
    /**
     * Its click listener is set in showAdIfNeeded, and the countdown timer clicks it
     * programmatically.
     */
    private var unlockBtn: RoundLinearLayout? = null


    //<editor-fold desc="SP，存储使用的是APP自己的">
    private val sp: SharedPreferences =
        MyApplication.instance.getSharedPreferences("pangrowth_demo", Context.MODE_PRIVATE)
    //</editor-fold>

    override fun setUpView() {
        // Routing through onBackPressed makes the RESULT_OK in that method apply to this button
        // too.
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        blockView = findViewById(R.id.block_view)
        //blockView settings
        blockView?.isClickable = true
        unlockBtn = findViewById(R.id.unlock)
        // Stays hidden until showAdIfNeeded covers the player for a locked episode.
        blockView?.visibility = View.GONE
        // outerDrama must be set before the activity starts. When it is null, the whole let block
        // is skipped, so no tabs, widget or ads are set up.
        drama = outerDrama
        drama?.let {
            viewModel.title.set(it.title)
            viewModel.index.set(it.index)
            viewModel.total.set(it.total)
            viewModel.status.set(it.status)
            //构建tags
            var videoList = ArrayList<VideoBean>()
            var startPosition = 1
            // Splits episodes 1..total into tabs of 30. For total = 65, tabs close at i = 30, 60
            // and 65, giving 1-30, 31-60 and 61-65 at positions 0, 1 and 2. When total is a
            // multiple of 30, the last tab closes in the modulo branch; a total of 0 produces no
            // tabs. The local videoList shadows the field of the same name.
            for (i in 1 until it.total + 1) {
                videoList.add(VideoBean(i))
                if (i % 30 == 0) {
                    tagList.add("$startPosition-$i")
                    // The key is the index of the tag just added, so it matches the tab adapter
                    // position.
                    videoMap[tagList.size - 1] = videoList
                    videoList = ArrayList<VideoBean>()
                    startPosition = i + 1
                } else if (i == it.total) {
                    tagList.add("$startPosition-$i")
                    videoMap[tagList.size - 1] = videoList
                }
            }
            initRecyclerView()

            // The widget is created only when the SDK reports a successful start.
            if (DPSdk.isStartSuccess()) {
                init()
            }

            // Preloads a reward ad with a null callback, so the load only caches mTTRewardVideoAd
            // and shows nothing.
            loaderAd(null, drama!!)

            feedAd0 = FeedAd(this, mBinding.flContent0, false)
            feedAd = FeedAd(this, mBinding.flContent, false)

            // The banner is set up only when isVip1 is false at setup time.
            if (!viewModel.isVip1.get()) {
                val ad = BannerAd(this, mBinding.flContent1, true)
                // A dislike selection and the close button both end in closeAdBanner; the button
                // destroys the ad first.
                ad.dislikeInteractionCallback = object : BannerAd.AdDisCallback(ad) {
                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        super.onSelected(position, value, enforce)
                        closeAdBanner(ad)
                    }
                }
                mBinding.vBannerAdClose.setOnClickListener {
                    ad.destroy()
                    closeAdBanner(ad)
                }
            }
        }
        // Keeps the screen awake while this screen is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Fetches the daily ad allowance that decides between an ad and the limit dialog. Until it
        // returns, the defaults adTimesDay 10 and lookState true apply.
        checkLookAd()
    }

    /**
     * Shows the VIP strip while the banner reloads without showing it. After 10 seconds it hides
     * the strip and shows the banner again, but only if isVip is exactly false; a null value also
     * skips showing.
     */
    fun closeAdBanner(bannerAd: BannerAd) {
        mBinding.rlVip.visibility = View.VISIBLE
        bannerAd.loadAd(false)
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.rlVip.visibility = View.GONE
            if (viewModel.isVip.value == false) {
                bannerAd.showAd()
            }
        }, 10000)
        MobclickAgent.onEvent(this, "playletBottomAdClose")
    }

    /**
     * Wires the tab strip and the episode grid, with only the first tab's episodes loaded at the
     * start. Tapping a tab marks it selected, swaps the grid to that tab's list and scrolls the
     * grid to the top.
     */
    fun initRecyclerView() {
        tagAdapter.setList(tagList)
        mBinding.rvTag.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tagAdapter.setOnItemClickListener { _, _, position ->
            tagAdapter.selectPosition = position
            tagAdapter.notifyDataSetChanged()
            mAdapter.setList(videoMap[position] ?: arrayListOf())
            mAdapter.notifyDataSetChanged()
            mBinding.rv.scrollToPosition(0)
        }
        mBinding.rvTag.adapter = tagAdapter

        videoList = videoMap[0] ?: arrayListOf()
        // The highlighted episode starts at the drama's index, or 1 if unset.
        mAdapter.index = viewModel.index.get() ?: 1
        mAdapter.imgUrl = drama?.coverImage
        // Episodes up to this number count as unlocked. It starts from the injected
        // mInitUnlockIndex, which defaults to 3.
        mAdapter.unlockIndex = mInitUnlockIndex
        mAdapter.setList(videoList)
        mBinding.rv.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(8f), true, RecyclerView.VERTICAL))
        mAdapter.setOnItemClickListener { _, _, position ->
            // 点击位置
            val item = mAdapter.getItem(position)
            val itemEpisode = item.episode
            // 解锁位置
            val unlockIndex = mAdapter.unlockIndex + 1
            // A tap beyond the first locked episode is clamped to that episode, so the player hits
            // its block check there. With unlockIndex 3, a tap on episode 7 plays episode 4, while
            // a tap on episode 2 plays episode 2.
            dpWidget?.setCurrentDramaIndex(if (itemEpisode > unlockIndex) unlockIndex else itemEpisode)
            mAdapter.notifyDataSetChanged()
            viewModel.showSelect(false)
        }
        mBinding.rv.adapter = mAdapter
    }

    // 初始化
    private fun init() {
        // isInited keeps the widget and its fragment from being created twice.
        if (isInited) return
        initWidget()
        dpWidget?.let {
            // The player's fragment replaces whatever is in fl_container; the episode index is set
            // on the widget right after the commit is queued.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, it.fragment)
                .commit()

            it.setCurrentDramaIndex(drama?.index ?: 1)
        }

        isInited = true
    }

    /**
     * Builds the detail widget from the injected config fields plus the drama's id and index; it
     * does nothing if drama is null. tipsTopMargin is the companion value, -1 unless changed.
     */
    @Suppress("DEPRECATION")
    private fun initWidget() {
        drama?.let {
            dpWidget = DPSdk.factory()
                .createDramaDetail(
                    DPWidgetDramaDetailParams.obtain()
                        .detailConfig(
                            DPDramaDetailConfig.obtain(mode)
                                .infiniteScrollEnabled(enableInfiniteScroll)
                                .scriptTipsTopMargin(tipsTopMargin)
                                .hideLeftTopTips(hideLeftTopTips, null)
                                .showCellularToast(true)
                                // 是否隐藏“更多”
                                .hideMore(hideMore)
                                .freeSet(freeSet)
                                .lockSet(lockSet)
                                .listener(dramaListener)
                        )
                        .id(it.id)
                        .index(it.index)
                        .currentDuration(currentDuration)
                        .fromGid(fromGid.toString())
                        .from(enterFrom)
                )
        }
    }

    /**
     * Callbacks from the player. Page changes sync the grid highlight, play events record
     * lastIndex, and isNeedBlock with showAdIfNeeded forms the unlock gate.
     */
    private var dramaListener: IDPDramaListener = object : IDPDramaListener() {
        override fun onDPSeekTo(index: Int, duration: Long) {
            super.onDPSeekTo(index, duration)
            Log.e(TAG, "onDPSeekTo:")
        }

        override fun onDPPageChange(index: Int, extraData: Map<String, Any?>?) {
            super.onDPPageChange(index, extraData)
            // Hides the pause overlay when the page changes.
            mBinding.pauseView.visibility = View.GONE
            Log.e(TAG, "onDPPageChange:" + extraData.toString())
            // The episode number is read from the index entry by converting it to text and parsing
            // it as an Int.
            viewModel.index.set(extraData?.get("index").toString().toInt())
            mAdapter.index = viewModel.index.get() ?: 1
            mAdapter.notifyDataSetChanged()
        }

        override fun onDPVideoPlay(extraData: Map<String, Any?>?) {
            super.onDPVideoPlay(extraData)
            Log.e(TAG, "onDPVideoPlay:" + extraData.toString())
            // Only an Int index updates lastIndex, which onPause saves as the episode to resume.
            val index = extraData?.get("index") as? Int
            index?.let {
                lastIndex = it
            }
        }

        override fun onDPVideoPause(extraData: Map<String, Any?>?) {
            super.onDPVideoPause(extraData)
            // The overlay stays visible until continue or a page change hides it.
            mBinding.pauseView.visibility = View.VISIBLE
            Log.e(TAG, "onDPVideoPause:" + extraData.toString())
        }

        override fun onDPVideoContinue(extraData: Map<String, Any?>?) {
            super.onDPVideoContinue(extraData)
            mBinding.pauseView.visibility = View.GONE
            Log.e(TAG, "onDPVideoContinue:" + extraData.toString())
        }

        override fun onDPVideoCompletion(extraData: Map<String, Any?>?) {
            super.onDPVideoCompletion(extraData)
            Log.e(TAG, "onDPVideoCompletion:" + extraData.toString())
        }

        override fun onDPVideoOver(extraData: Map<String, Any?>?) {
            super.onDPVideoOver(extraData)
            Log.e(TAG, "onDPVideoOver:" + extraData.toString())
            // Reports completion with the drama title, or an empty string if drama is null.
            val map = HashMap<String, Any>()
            map["title"] = drama?.title ?: ""
            MobclickAgent.onEventObject(this@PlayletDetailActivity, "playVideoOver", map)
        }

        override fun onDPClose() {
            super.onDPClose()
            Log.e(TAG, "onDPClose")
        }

        override fun onDPRequestStart(extraData: Map<String, Any?>?) {
            super.onDPRequestStart(extraData)
            Log.e(TAG, "onDPRequestStart:" + extraData.toString())
        }

        override fun onDPRequestFail(code: Int, msg: String?, extraData: Map<String, Any?>?) {
            super.onDPRequestFail(code, msg, extraData)
            Log.e(TAG, "onDPRequestFail:" + extraData.toString())
        }

        override fun onDPRequestSuccess(dramaList: List<Map<String, Any?>>?) {
            super.onDPRequestSuccess(dramaList)
            // A null list returns before any logging.
            for (map in dramaList ?: return) {
                Log.e(TAG, "onDPRequestSuccess:$map")
            }
        }

        /***
         * @return true 需要拦截（该集未解锁），false 不拦截
         */
        override fun isNeedBlock(
            drama: DPDrama?, index: Int,
            extraData: Map<String, Any?>?
        ): Boolean {
            // Without a drama there is nothing to block.
            if (drama == null) return false
            Log.e(TAG, "isNeedBlock: index = $index")
            // Holds episodes unlocked by reward in this session, keyed by drama id. getOrElse
            // returns a fresh empty list without storing it.
            val list = mHasUnlockIndexMap.getOrElse(drama.id) { mutableListOf() }

            // An episode is blocked only when it is past the adapter's unlock index and has not
            // been rewarded. With unlockIndex 3 and list [4, 5], index 4 plays and index 6 is
            // blocked.
            return (index > mAdapter.unlockIndex && !list.contains(index))
        }

        override fun showAdIfNeeded(
            drama: DPDrama?,
            callback: Callback?,
            extraData: Map<String, Any?>?
        ) {
            super.showAdIfNeeded(drama, callback, extraData)
            drama ?: return
            Log.e(TAG, "showAdIfNeeded:" + extraData.toString())

            // lookState false means the daily allowance is used up, so the limit dialog replaces
            // the cover and ad.
            if (!lookState) {
                showUnlockMax()
            } else {
                // 作用是遮住视频
                blockView?.visibility = View.VISIBLE
                // Starts a countdown that clicks unlockBtn automatically unless the user is VIP.
                startAutoOfferTimer()
                MobclickAgent.onEvent(this@PlayletDetailActivity, "showUnlockVideoDialog")

                // The listener is replaced on every blocked episode, so it always holds the latest
                // callback and drama.
                unlockBtn?.setOnClickListener {
                    if (viewModel.isVip.value == true) {
                        return@setOnClickListener
                    }

                    // With no cached ad, it loads one and onRewardVideoAdLoad shows it using this
                    // callback; otherwise the cached ad is shown.
                    if (mTTRewardVideoAd == null) {
                        loaderAd(callback, drama)
                    } else {
                        showAd(callback, drama)
                    }

                    MobclickAgent.onEvent(this@PlayletDetailActivity, "PlayletAd")
                }
            }
        }

        override fun onDramaSwitch(extraData: Map<String, Any?>?) {
            super.onDramaSwitch(extraData)
            Log.e(TAG, "onDramaSwitch:" + extraData.toString())
            val title = extraData?.get("title") as? String
            val total = extraData?.get("total") as? Int
        }

        override fun onDramaGalleryClick(extraData: Map<String, Any?>?) {
            super.onDramaGalleryClick(extraData)
            extraData?.let {
                Log.e(TAG, "onDramaGalleryClick: $it")
            }
        }

        override fun onDramaGalleryShow(extraData: Map<String, Any?>?) {
            super.onDramaGalleryShow(extraData)
            extraData?.let {
                Log.e(TAG, "onDramaGalleryShow: $it")
            }
        }

        override fun onRewardDialogShow(extraData: Map<String, Any?>?) {
            super.onRewardDialogShow(extraData)
            extraData?.let {
                Log.e(TAG, "onRewardDialogShow: $it")
            }
        }

        override fun onUnlockDialogAction(action: String?, extraData: Map<String, Any?>?) {
            super.onUnlockDialogAction(action, extraData)
            extraData?.let {
                Log.e(TAG, "onUnlockDialogAction: action=$action map=$it")
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the player widget when the activity is destroyed.
        dpWidget?.destroy()
    }

    /**
     * On every pause it saves a JSON snapshot of the drama under drama_history, with lastIndex as
     * its index. It then posts RefreshHistoryEvent on the bus and reports lastIndex as watched to
     * the view model.
     */
    override fun onPause() {
        super.onPause()
        drama?.let {
            val obj = JSONObject()
            obj.put("id", it.id)
            obj.put("status", it.status)
            obj.put("total", it.total)
            obj.put("title", it.title)
            obj.put("cover_image", it.coverImage)
            obj.put("index", lastIndex)
            obj.put("class", it.type)
            obj.put("desc", it.desc)
            sp.edit()
                .putString("drama_history", obj.toString())
                .apply()
            Bus.getInstance().sendEvent(RefreshHistoryEvent())

            //记录历史观看集数
            viewModel.viewVideo(it.id, lastIndex)
        }
    }

    //加载广告，方式拿到Ad实例
    fun loaderAd(callback: Callback?, drama: DPDrama) {
        // Clears the cached ad first, so a showAd call made before the new load finishes finds
        // null and shows nothing.
        mTTRewardVideoAd = null
        val adNative = TTAdSdk.getAdManager().createAdNative(this)
        //step2:创建激励广告请求参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("102668067") //广告代码位ID
            .setAdCount(1) //请求1条广告
            .setUserID(com.kt.stardrama.utils.getUserId()) //用户id
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("pangle", "pangleRewardCustomData")
                    .setExtraObject("gdt", "gdtRewardCustomData")
                    .setExtraObject("baidu", "baiduRewardCustomData")
                    .build()
            )
            .build()

        //step3:调用loadRewardVideoAd请求广告
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                //step5:请求广告失败回调
                Log.e(TAG, "loadRewardVideoAd: code=$code message=$message")
                // Only this error code gets a toast; all other errors are only logged.
                if (code == 840042) {
                    ToastUtils.showShort("广告观看频繁，请一分钟后在试")
                }
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                //step6:请求广告成功
                mTTRewardVideoAd = ad
                // A non-null callback means the user asked to unlock, so the ad is shown at once;
                // preloads pass null and only cache the ad.
                if (callback != null) {
                    showAd(callback, drama)
                }
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            }
        })
    }

    /**
     * Refreshes adTimesDay and lookState from the view model. It runs at setup and again after
     * each reported unlock.
     */
    fun checkLookAd() {
        viewModel.checkLookAd {
            adTimesDay = it.adTimesDay
            lookState = it.lookState
        }
    }

    /**
     * The limit dialog shows adTimesDay. Its action sets showAdType to 1 and shows the view
     * model's fullAd if one exists.
     */
    fun showUnlockMax() {
        XPopup.Builder(this@PlayletDetailActivity)
            .asCustom(UnlockMaxDialog(this@PlayletDetailActivity, adTimesDay) {
                viewModel.showAdType = 1
                viewModel.fullAd?.showAd()
            }).show()
    }

    /**
     * Defaults that apply until checkLookAd returns.
     */
    var adTimesDay = 10
    var lookState = true

    val tagAdapter by lazy {
        VideoTagAdapter()
    }

    val mAdapter: VideoAdapter by lazy {
        VideoAdapter()
    }

    /**
     * Shows the cached reward ad only when its mediation manager reports ready; otherwise nothing
     * happens and the cached ad is kept.
     */
    fun showAd(callback: Callback?, drama: DPDrama) {
        //展示广告
        val ad = mTTRewardVideoAd
        if (ad != null && ad.mediationManager.isReady) {
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    // The block cover is removed once the ad is on screen.
                    blockView?.visibility = View.GONE
                    Log.e(TAG, "onAdShow")
                    MobclickAgent.onEvent(this@PlayletDetailActivity, "seeAdVideo")
                }

                override fun onAdVideoBarClick() {
                    Log.e(TAG, "onAdVideoBarClick")
                }

                override fun onAdClose() {
                    Log.e(TAG, "onAdClose")
                }

                override fun onVideoComplete() {
                    Log.e(TAG, "onVideoComplete")
                }

                override fun onVideoError() {
                    Log.e(TAG, "onVideoError")
                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle?
                ) {
                    Log.e(TAG, "onRewardArrived, extra: $extraInfo")
                    // A valid reward unlocks the current episode and the next one, unless the
                    // current episode is the last. With total 20 and current 5, the list gains 5
                    // and 6, unlockIndex becomes 6 and the server is sent 6. At current 20, only
                    // 20 is added and sent.
                    if (isRewardValid) dpWidget?.let {
                        val hasUnlockIndexMap = mHasUnlockIndexMap.getOrElse(drama.id) {
                            mutableListOf()
                        }
                        hasUnlockIndexMap.add(it.currentDramaIndex)
                        if (it.currentDramaIndex != viewModel.total.get()) {
                            hasUnlockIndexMap.add(it.currentDramaIndex + 1)
                        }
                        // Stored back because getOrElse may have returned a new list that is not
                        // in the map.
                        mHasUnlockIndexMap[drama.id] = hasUnlockIndexMap
                        // Tells the player the reward arrived, which lets the blocked episode
                        // continue.
                        callback?.onDramaRewardArrived()
                        viewModel.unlock(
                            drama.id,
                            if (it.currentDramaIndex != viewModel.total.get()) it.currentDramaIndex + 1 else it.currentDramaIndex
                        ) {
                            checkLookAd()
                        }
                        mAdapter.unlockIndex =
                            if (it.currentDramaIndex != viewModel.total.get()) it.currentDramaIndex + 1 else it.currentDramaIndex
                        mAdapter.notifyDataSetChanged()
                    }
                    // Counts rewarded ads across sessions, and does so whether or not the reward
                    // was valid. SPUtils returns -1 for a missing key, so the count starts at 0.
                    // Every 15th ad logs showAdVideo15 and resets the stored count to 0.
                    var count = SPUtils.getInstance().getInt("showAdVideoCount")
                    if (count == -1) {
                        count = 0
                    }
                    count++
                    if (count == 15) {
                        MobclickAgent.onEvent(this@PlayletDetailActivity, "showAdVideo15")
                        count = 0
                    }
                    SPUtils.getInstance().put("showAdVideoCount", count)
                }

                override fun onSkippedVideo() {
                    Log.e(TAG, "onSkippedVideo")
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }
            })
            ad.showRewardVideoAd(this)
            // Preloads the next ad right after showing this one, with a null callback so it only
            // caches.
            loaderAd(null, drama)
        }
    }

    /**
     * Counts countDownTime down from 9 once a second on a Timer thread. The first tick runs
     * immediately and sets 8; the tick that would reach 0 clicks unlockBtn on the UI thread, about
     * 8 seconds in. If a task is already scheduled, only the count is reset to 9.
     */
    fun startAutoOfferTimer() {
        if (viewModel.isVip.value == true) return
        viewModel.countDownTime.set(9)
        if (autoOfferTime == null) {
            autoOfferTime = Timer()
        }
        if (autoTimerTask == null) {
            val task = object : TimerTask() {
                override fun run() {
                    // A null count is treated as 1, which makes the click fire on the next tick.
                    if ((viewModel.countDownTime.get() ?: 1) - 1 == 0) {
                        runOnUiThread {
                            // 倒计时结束后自动点击解锁按钮
                            unlockBtn?.performClick()
                        }
                        // Cancels from the timer thread itself, so no further ticks run.
                        cancelAutoOfferTimer()
                    } else {
                        viewModel.countDownTime.set((viewModel.countDownTime.get() ?: 1) - 1)
                    }
                }
            }
            autoTimerTask = task
            autoOfferTime?.schedule(task, 0, 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown when the screen is no longer visible.
        cancelAutoOfferTimer()
    }

    /**
     * Cancels and nulls both the task and the timer, so the next startAutoOfferTimer creates fresh
     * ones; a cancelled Timer cannot be scheduled again.
     */
    fun cancelAutoOfferTimer() {
        autoTimerTask?.cancel()
        autoTimerTask = null
        autoOfferTime?.purge()
        autoOfferTime?.cancel()
        autoOfferTime = null
    }

    /**
     * Both subscribed events reload user info through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHb(event: EventOpenHb) {
        viewModel.getUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openVipSuccessEvent(event: EventOpenVipSuccess) {
        viewModel.getUserInfo()
    }

    /**
     * Exist only while a countdown is pending and are nulled by cancelAutoOfferTimer.
     */
    var autoOfferTime: Timer? = null
    var autoTimerTask: TimerTask? = null

    override fun onBackPressed() {
        // RESULT_OK is set on every back exit, including the toolbar back button.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    companion object {
        const val FROM_GID = "from_gid"
        const val IS_FROM_CARD = "is_from_card"
        private const val TAG = "PlayletDetailActivity"

        // 设置顶部文案距离顶部高度
        var tipsTopMargin = -1

        /**
         * Read once in setUpView. If it is not set before launch, the screen stays without tabs or
         * a player.
         */
        var outerDrama: DPDrama? = null
    }


}
