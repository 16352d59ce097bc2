/*
 * Mixes drama items and banner entries in one paged list built from item binders, and reports
 * clicks on the close-ad view as child clicks.
 */
package com.kt.stardrama.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.kt.stardrama.R
import com.kt.stardrama.bean.HomeMainBean

class PlayletAdapter(
    list: MutableList<Any>? = null
) : BaseBinderAdapter(list), LoadMoreModule {
    val TYPE_PLAYLET = 1
    val TYPE_AD = 2
    val TYPE_PLAYLET_FIRST = 3

    init {
        addItemBinder(DPDrama::class.java, PlayletBinder())
        addItemBinder(HomeMainBean::class.java, AdBinder())
        addItemBinder(DPDrama::class.java, PlayletTypeBinder())
        addChildClickViewIds(R.id.iv_close_ad)
    }

    /**
     * A banner entry gets TYPE_AD at any position. Otherwise position 0 gets TYPE_PLAYLET_FIRST
     * and every later drama gets TYPE_PLAYLET.
     */
    override fun getDefItemViewType(position: Int): Int {
        return when {
            getItem(position) is HomeMainBean -> {
                TYPE_AD
            }
            position == 0 -> {
                TYPE_PLAYLET_FIRST
            }
            else -> {
                TYPE_PLAYLET
            }
        }
    }
}
