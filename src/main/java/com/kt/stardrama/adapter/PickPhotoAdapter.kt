/*
 * Backs a photo-picking grid where type 0 entries are chosen images and type 1 entries are the add
 * tile drawn with the addImg drawable. Taps on the remove view arrive as child clicks. The helper
 * methods scan the same data list to count the chosen images, turn them back into LocalMedia for a
 * picker, build a JSON array for submitting, or tell whether the add tile is present.
 */
package com.kt.stardrama.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.stardrama.R
import com.kt.stardrama.bean.ImageBean
import com.kt.stardrama.config.GlideApp
import com.luck.picture.lib.entity.LocalMedia

class PickPhotoAdapter(mData: MutableList<ImageBean>, private val addImg: Int) :
    BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_order_comment, mData) {
    init {
        addChildClickViewIds(R.id.remove_iv)
    }

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        // The add tile has no remove button, and a chosen image loads from its fileUrl.
        holder.setGone(R.id.remove_iv, item.type == 1)
        val iv = holder.getView<ImageView>(R.id.iv)
        if (item.type == 1) {
            iv.setImageResource(addImg)
        } else {
            GlideApp.with(context)
                .load(item.fileUrl)
                .into(iv)
        }
    }

    /**
     * 获取已选择的图片张数
     */
    fun getImageCount(): Int {
        // Only type 0 counts, so two images plus the add tile gives 2.
        var count = 0
        data.forEach {
            if (it.type == 0) {
                count++
            }
        }
        return count
    }

    /**
     * 获取已选择的图片
     */
    fun getSelectData(): MutableList<LocalMedia> {
        val selectImages = mutableListOf<LocalMedia>()
        data.forEach {
            if (it.type == 0) {
                val media = LocalMedia()
                // Only the path is set on each LocalMedia.
                media.path = it.fileUrl
                selectImages.add(media)
            }
        }
        return selectImages
    }

    /**
     * 获取已选择的图片
     */
    fun getSubmitData(): JsonArray {
        val array = JsonArray()
        data.forEach {
            if (it.type == 0) {
                val json = JsonObject()
                // Each chosen image becomes an object with one fileUrl property.
                json.addProperty("fileUrl", it.fileUrl)
                array.add(json)
            }
        }
        return array
    }

    /**
     * 是否有添加图
     */
    fun hasDefaultImage(): Boolean {
        data.forEach {
            if (it.type == 1) {
                return true
            }
        }
        return false
    }
}
