/*
 * Holds search state and catalogue data for the playlet search screen, and opens the detail screen
 * after an unlock lookup. activityVmOnCreate reads the hidden-app flag and starts requestAllDrama,
 * which puts the first three dramas into the featured slots and the rest into listAll. search()
 * calls searchDrama only for a non-empty query and publishes results through list. Every click
 * path ends in requestDrama, which sets the start episode from the server's unlock data and passes
 * the drama to PlayletDetailActivity through its static outerDrama.
 */
package com.kt.stardrama.view.playlet

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.KeyboardUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.isVip

class PlayletSearchViewModel : ActivityViewModel() {
    /**
     * 0 while the query is empty and 1 once a non-empty query is searched; only search() sets it.
     */
    val searchType = ObservableField(0)
    val searchString = ObservableField("")
    var list: MutableLiveData<List<DPDrama>> = MutableLiveData()
    var listAll: MutableLiveData<List<DPDrama>> = MutableLiveData()
    val isAppHidden = ObservableBoolean()

    /**
     * Featured dramas behind the three detail click listeners; they stay null until
     * requestAllDrama succeeds.
     */
    var drama1: DPDrama? = null
    var drama2: DPDrama? = null
    var drama3: DPDrama? = null

    val iv1 = ObservableField("")
    val iv2 = ObservableField("")
    val iv3 = ObservableField("")
    val tv1 = ObservableField("")
    val tv2 = ObservableField("")
    val tv3 = ObservableField("")
    val total1 = ObservableField("")
    val total2 = ObservableField("")
    val total3 = ObservableField("")

    override fun activityVmOnCreate() {
        // Read once here; requestDrama checks it on every call to choose between total-based and
        // server-based unlock values.
        isAppHidden.set(com.kt.stardrama.utils.isAppHidden())
        showNormalPage()
        requestAllDrama()
    }

    /**
     * Clearing then calling search() sets searchType to 0 and hides the keyboard without
     * contacting the SDK.
     */
    val clearSearch = View.OnClickListener {
        searchString.set("")
        search()
    }
    val clickSearch = View.OnClickListener {
        search()
    }
    val clickBack = View.OnClickListener {
        context.onBackPressed()
    }

    val clickToDetail1 = View.OnClickListener {
        requestDrama(drama1)
    }
    val clickToDetail2 = View.OnClickListener {
        requestDrama(drama2)
    }
    val clickToDetail3 = View.OnClickListener {
        requestDrama(drama3)
    }

    fun requestDrama(dpDrama: DPDrama?) {
        val json = JsonObject()
        json.addProperty("id", dpDrama?.id)
        ApiFactory.service.getUnlock(json).compose(RxUtils.mainSync()).subscribe({
            // Only code 0 leads to the detail screen.
            if (it.code == 0) {
                val unlockBean = it.data
                val intent = Intent(context, PlayletDetailActivity::class.java)
                // When hidden, unlockIndex is the drama's total; otherwise it comes from unLockNum
                // below, so at most one of the two puts applies.
                if (isAppHidden.get()) {
                    intent.putExtra(
                        "unlockIndex",
                        dpDrama?.total
                    )
                }
                unlockBean?.let { bean ->
                    if (bean.unLockNum != null && !isAppHidden.get()) {
                        intent.putExtra("unlockIndex", bean.unLockNum!!.toInt())
                    }
                    if (bean.lookNum != null) {
                        // The index resumes at lookNum when hidden, VIP or within the unlocked
                        // range (unLockNum, default 3); otherwise it is clamped to that limit. For
                        // example, with lookNum 7, unLockNum 5 and no VIP, the index becomes 5;
                        // with unLockNum null it becomes 3.
                        if (isAppHidden.get() || (bean.lookNum!! <= (bean.unLockNum
                                ?: 3)) || isVip()
                        ) {
                            dpDrama?.index = bean.lookNum!!
                        } else {
                            dpDrama?.index = bean.unLockNum ?: 3
                        }
                    }
                }
                // Set before startActivity so the detail screen can read the drama, with its
                // adjusted index, from the static.
                PlayletDetailActivity.outerDrama = dpDrama
                context.startActivity(intent)
            }
        }, {})
    }

    /**
     * 搜索短剧
     */
    fun searchDrama() {
        // Nothing happens if the SDK has not started, so list keeps its old value.
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().searchDrama(searchString.get(),
                true,
                1,
                100,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Toast.makeText(context, "搜索短剧失败", Toast.LENGTH_SHORT).show()
                        android.util.Log.d(
                            "searchDrama",
                            "drama search: request failed, code = $code, msg = $msg"
                        )
                    }

                    override fun onSuccess(dramaList: MutableList<out DPDrama>?, map: MutableMap<String, Any>?) {
                        // A null result is posted as-is, and the activity observer passes it to
                        // setList.
                        list.value = (dramaList)
                    }

                })
        }
    }

    //获取所有短剧
    fun requestAllDrama() {
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestAllDramaByRecommend(
                1,
                Int.MAX_VALUE,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
                        android.util.Log.d(
                            "requestAllDrama",
                            "request failed, code = $code, msg = $msg"
                        )
                    }

                    override fun onSuccess(
                        dplList: MutableList<out DPDrama>?, info: MutableMap<String, Any>?
                    ) {
                        // minOf keeps subList in range for short catalogues: 2 items give
                        // subList(2, 2), an empty list, while 10 items give listAll items 3–9.
                        listAll.value =
                            if (dplList != null) dplList.subList(minOf(3, dplList.size), dplList.size) else null
                        //推荐
                        if (dplList != null) {
                            // If fewer than three dramas arrive, the unfilled featured slots keep
                            // their earlier values.
                            var index = 0
                            for (dpDrama in dplList) {
                                if (index >= 3) {
                                    break
                                }
                                when (index) {
                                    0 -> {
                                        setView(iv1, tv1, total1, dpDrama)
                                        drama1 = dpDrama
                                    }

                                    1 -> {
                                        setView(iv2, tv2, total2, dpDrama)
                                        drama2 = dpDrama
                                    }

                                    2 -> {
                                        setView(iv3, tv3, total3, dpDrama)
                                        drama3 = dpDrama
                                    }
                                }
                                index++
                            }
                        }
                    }

                })
        }
    }

    fun setView(
        iv: ObservableField<String>,
        tv: ObservableField<String>,
        total: ObservableField<String>,
        drama: DPDrama
    ) {
        iv.set(drama.coverImage)
        tv.set(drama.title)
        // For example, a total of 80 shows as "80集全".
        total.set("${drama.total}集全")
    }

    fun search() {
        if (TextUtils.isEmpty(searchString.get())) {
            searchType.set(0)
        } else {
            searchType.set(1)
            searchDrama()
        }
        // The keyboard is hidden whether or not a search was made.
        KeyboardUtils.hideSoftInput(context)
    }
}
