/*
 * Shows one suggestion and any reply to it. The id comes from the route, and initData asks
 * SuggestionDetailViewModel for the detail. The view model fills the bound text fields and hands
 * the bean back here. The callback turns each image URL into a LocalMedia entry for a grid, and
 * tapping an entry opens a full-screen preview at that position. A detail without images leaves
 * the grid without an adapter.
 */
package com.kt.stardrama.view.suggestion

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.CollectionUtils
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.CommentImageAdapter
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.bean.SuggestionDetailBean
import com.kt.stardrama.config.PictureSelectGlideEngine
import com.kt.stardrama.databinding.ActivitySuggestionDetailBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.widget.decotation.GridDividerItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 建议详情页面
 */
class SuggestionDetailActivity : BaseActivity<ActivitySuggestionDetailBinding, SuggestionDetailViewModel>() {
    /**
     * Stays 0 when the route passes no id, and is sent unchanged in the detail request.
     */
    @JvmField // 建议id
    @Autowired(name = "id")
    var id: Long = 0

    override fun getLayoutId() = R.layout.activity_suggestion_detail

    override fun isRegisterEventBus() = false

    override fun createViewModel() = ViewModelProvider(this)[SuggestionDetailViewModel::class.java]

    // 绑定 ViewModel 的变量 id
    override fun getVariableId() = BR.vm

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initData() {
        // This lambda runs only when the response code is 0. On any error it never runs, so the
        // image grid gets no adapter.
        viewModel.getSuggestionDetail(id) {
            if (it.imageList.isNotEmpty()) {
                val result = mutableListOf<LocalMedia>()
                if (!CollectionUtils.isEmpty(it.imageList)) {
                    for (media in it.imageList) {
                        // Every URL is marked as JPEG, whatever its real type.
                        result.add(LocalMedia.parseHttpLocalMedia(media.fileUrl, PictureMimeType.ofJPEG()))
                    }
                }
                // Adds spacing of 4 dp, converted to pixels, between grid cells.
                mBinding.commentImagesRv.addItemDecoration(GridDividerItemDecoration(DensityUtil.dip2px(4f)))
                val adapter = CommentImageAdapter(result)
                mBinding.commentImagesRv.adapter = adapter
                // position indexes adapter.data, the same list the grid shows, so the preview
                // opens on the tapped image.
                adapter.setOnItemClickListener { _, _, position ->
                    PictureSelector.create(this)
                        .themeStyle(R.style.PictureThemeStyle)
                        .isNotPreviewDownload(true)//预览图片长按是否可以下载
                        .imageEngine(PictureSelectGlideEngine.createGlideEngine()) // 外部传入图片加载方式
                        .openExternalPreview(position, adapter.data)
                }
            }
        }
    }
}
