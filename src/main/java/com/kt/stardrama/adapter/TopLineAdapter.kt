/*
 * Feeds a list of strings to a Banner, one item_get_zg_ok view per string. TopLineHolder looks up
 * tv_name once when created, and onBindView writes each string into it.
 */
package com.kt.stardrama.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kt.stardrama.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class TopLineAdapter(mDatas: MutableList<String>) :
    BannerAdapter<String, TopLineAdapter.TopLineHolder>(mDatas) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TopLineHolder {
        val view = BannerUtils.getView(parent, R.layout.item_get_zg_ok)
        return TopLineHolder(view)
    }

    override fun onBindView(holder: TopLineHolder, data: String, position: Int, size: Int) {
        // position and size are not used; only the text differs from page to page.
        holder.tv?.text = data
    }

    class TopLineHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable, so a layout without tv_name leaves the text unset rather than failing on bind.
         */
        var tv: TextView? = null
        init {
            tv = view.findViewById(R.id.tv_name)
        }
    }
}
