/*
 * Hosts three bottom tabs and switches pages through MainViewModel when a tab is picked by
 * startup, by a click or by a new intent. setUpView fills indicatorTitle, builds the navigator
 * from it, then selects tab 0. Every later lookup indexes that list, so its order defines the tab
 * positions. Each tab switch calls mFragmentContainerHelper and viewModel.switchPages together,
 * which keeps the highlight and the shown page in step. The activity also starts a countdown,
 * counts OK activity results to call the ad every fourth time, reacts to a VIP success event and
 * exits on a quick double back press.
 */
package com.kt.stardrama.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityMainBinding
import com.kt.stardrama.event.EventOpenVipSuccess
import com.kt.stardrama.utils.getTodayRemain
import com.kt.stardrama.utils.setVip
import com.kt.stardrama.widget.countdownview.DynamicConfig

import kotlin.properties.Delegates

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Injected from the "type" extra; onNewIntent reads a fresh value from the new intent instead
     * of this field.
     */
    @JvmField
    var type: Int = 0
    /**
     * The default -1 means no "newUser" extra; setUpView treats only 0 as a new registration.
     */
    @JvmField
    var newUser: Int = -1
    @JvmField
    var isLogin = false

    /**
     * Tab titles in display order. The list index equals the tab position, and the strings also
     * serve as keys for switchPages and for the branches in the title callbacks.
     */
    val indicatorTitle: MutableList<String> = mutableListOf()
    private val mFragmentContainerHelper = FragmentContainerHelper()
    /**
     * Counts RESULT_OK activity results, which drive the every-fourth ad call in onActivityResult.
     */
    var backCount = 0

    // A second back press within one second closes the activity
    var mBackPressedTime by Delegates.observable(0L) { _, old, new ->
        val intervals = new - old
        if (intervals > 1000)
            ToastUtils.showLong("再按一次返回就退出")
        if (intervals in 1..1000)
            finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getVariableId(): Int = BR.vm

    override fun createViewModel(): MainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

    override fun isRegisterEventBus(): Boolean = true

    override fun setUpView() {
        indicatorTitle.add("剧场")
        indicatorTitle.add("推荐")
        indicatorTitle.add("我的")
        // Titles must be in place before initIndicator, because the adapter's count and title
        // views read this list.
        initIndicator()
        viewModel.switchPages(indicatorTitle[0])
        // Selecting index 0 fires onSelected for the first title, so its colors and icon match the
        // page shown.
        mFragmentContainerHelper.handlePageSelected(0)
        // Because newUser defaults to -1, the register event is sent only when the extra is
        // explicitly 0.
        if (newUser == 0)
            AppLog.onEventV3("grown_attribution_event_register")
        viewModel.getUserInfo(newUser == 0)
        val dynamicConfig = DynamicConfig.Builder()
        // Applies a default DynamicConfig before starting the countdown with getTodayRemain().
        mBinding.countdown.dynamicShow(dynamicConfig.build())
        mBinding.countdown.start(getTodayRemain())
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The -1 default plus the check below means an absent or unknown type leaves the current
        // tab unchanged.
        val type = intent?.getIntExtra("type", -1)
        com.blankj.utilcode.util.LogUtils.eTag("MainActivityOnNewIntent", "type:$type")
        if (type == 0 || type == 1 || type == 2 || type == 3) {
            // With three titles, type 3 exceeds the last index 2 and is clamped to the last tab,
            // "我的". Types 0 to 2 map directly.
            if (type!! > indicatorTitle.size - 1) {
                mFragmentContainerHelper.handlePageSelected(indicatorTitle.size - 1)
                viewModel.switchPages(indicatorTitle[indicatorTitle.size - 1])
            } else {
                mFragmentContainerHelper.handlePageSelected(type)
                viewModel.switchPages(indicatorTitle[type])
            }
        }

    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the navigator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
                val titleImg: ImageView = customLayout.findViewById(R.id.title_img)
                val titleText: TextView = customLayout.findViewById(R.id.title_text)
                titleText.text = indicatorTitle[index]
                commonPagerTitleView.setContentView(customLayout)
                // These callbacks restyle the titleText and titleImg captured just above, so each
                // title view changes only its own views.
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        // The "推荐" tab gets white text on a black cv background; every other tab
                        // gets black on white.
                        if (indicatorTitle[index] == "推荐") {
                            titleText.setTextColor(Color.WHITE)
                            mBinding.cv.setBackgroundColor(Color.BLACK)
                        } else {
                            titleText.setTextColor(Color.BLACK)
                            mBinding.cv.setBackgroundColor(Color.WHITE)
                        }

                        when (indicatorTitle[index]) {
                            "剧场" -> titleImg.setImageResource(R.mipmap.ic_playlet_select)
                            "推荐" -> titleImg.setImageResource(R.mipmap.ic_video_select)
                            "我的" -> titleImg.setImageResource(R.mipmap.ic_mine_select)
                        }
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

                    override fun onDeselected(index: Int, totalCount: Int) {
                        // Deselected titles turn gray and get the unselected icon that matches
                        // their title.
                        titleText.setTextColor(Color.parseColor("#999999"))
                        when (indicatorTitle[index]) {
                            "剧场" -> titleImg.setImageResource(R.mipmap.ic_playlet_unselect)
                            "推荐" -> titleImg.setImageResource(R.mipmap.ic_video_unselect)
                            "我的" -> titleImg.setImageResource(R.mipmap.ic_mine_unselect)
                        }
                    }
                }
                // A click updates the indicator and switches the page. It enables the bottom VIP
                // only for the "剧场" tab.
                commonPagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    viewModel.switchPages(indicatorTitle[index])
                    viewModel.setBottomVip(indicatorTitle[index] == "剧场")
                }
                return commonPagerTitleView
            }

            // Returning null draws no indicator line, so only the title views show selection.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mBinding.bottomIndicator.navigator = commonNavigator
        // Attaching lets later handlePageSelected calls drive the navigator's select and deselect
        // callbacks.
        mFragmentContainerHelper.attachMagicIndicator(mBinding.bottomIndicator)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results count. For example, the 4th and 8th RESULT_OK call
        // fullAd?.showAd(), and a null fullAd skips the call.
        if (resultCode == RESULT_OK) {
            backCount++
            if (backCount % 4 == 0) {
                viewModel.fullAd?.showAd()
            }
        }
    }

    /**
     * Runs on the main thread because it changes viewModel state and the bottom VIP display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openVipSuccessEvent(eventOpenVipSuccess: EventOpenVipSuccess) {
        viewModel.isVip = true
        viewModel.setBottomVip(false)
        setVip()
    }

    /**
     * super is not called, so the default back handling never runs. The activity exits only
     * through the mBackPressedTime observer.
     */
    override fun onBackPressed() {
        mBackPressedTime = System.currentTimeMillis()
    }
}
