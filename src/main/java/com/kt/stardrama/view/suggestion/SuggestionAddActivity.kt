/*
 * Runs the feedback submission screen: the user picks one of three feedback types, types a
 * description and phone number, attaches up to MAX_COUNT photos, and the confirm button validates
 * these before handing a JSON body to viewModel.addSuggestion. setUpView wires every listener.
 * clickType and the confirm handler share the type field. The photo adapter's list holds the
 * chosen images plus, while there is room, one type-1 placeholder cell kept at the end. The add,
 * remove and pick handlers all keep that placeholder in place. fromType and
 * isShowSuggestionRedPoint are read in setUpView and are filled from the intent by the router's
 * injector.
 */
package com.kt.stardrama.view.suggestion

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.google.gson.JsonObject
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.PickPhotoAdapter
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.bean.ImageBean
import com.kt.stardrama.config.PictureSelectGlideEngine
import com.kt.stardrama.databinding.ActivitySuggestionAddBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.utils.isPhoneOk
import com.kt.stardrama.utils.selectPic
import com.kt.stardrama.widget.decotation.GridDividerItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager

/**
 * 反馈意见提交
 */
class SuggestionAddActivity :
    BaseActivity<ActivitySuggestionAddBinding, SuggestionAddViewModel>() {

    /**
     * Set by the injector from the "isShowSuggestionRedPoint" extra.
     */
    @JvmField
    var isShowSuggestionRedPoint = false

    @JvmField
    var fromType = 0


    /**
     * Selected feedback type: 0 means none and 1 to 3 match tvType1 to tvType3. The confirm button
     * refuses to submit while it is 0.
     */
    var type = 0
    private val pickPhotoAdapter by lazy {
        // Starts with a single placeholder entry (type 1, empty path), which is the "add photo"
        // cell drawn with ic_pick_photo.
        PickPhotoAdapter(mutableListOf(ImageBean(1, "")), R.mipmap.ic_pick_photo)
    }
    /**
     * Limit on real images; the placeholder does not count towards it.
     */
    val MAX_COUNT = 5


    override fun setUpView() {
        // When fromType is 1 the red-point flag is not consulted at all.
        if (fromType == 1) {
            viewModel.getUserInfo()
        } else if (isShowSuggestionRedPoint) {
            viewModel.isShowSuggestionRedPoint.set(true)
        }
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500; for example, 12 characters gives "12/500".
                mBinding.tvContentNum.text = "${s?.length}/500"
            }

        })



        mBinding.commentPictureRv.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil.dip2px(4f)
            )
        )
        mBinding.commentPictureRv.adapter = pickPhotoAdapter
        pickPhotoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.remove_iv) {
                pickPhotoAdapter.removeAt(position)
                // Restores the placeholder once there is room again; for example, removing one of
                // 5 images leaves 4, so the add cell reappears at the end.
                if (pickPhotoAdapter.getImageCount() < MAX_COUNT) {
                    if (!pickPhotoAdapter.hasDefaultImage()) {
                        pickPhotoAdapter.addData(ImageBean(1, ""))
                    }
                }
            }
        }
        pickPhotoAdapter.setOnItemClickListener { _, _, position ->
            if (pickPhotoAdapter.data[position].type == 1) {
                // Only the free slots are requested: with 2 images, at most 3 more can be picked.
                selectPic(MAX_COUNT - pickPhotoAdapter.getImageCount(), this) {
                    viewModel.updateImageList(it) {
                        if (pickPhotoAdapter.hasDefaultImage()) {
                            // Relies on the placeholder being the last item. It is removed, the
                            // new images are appended, and it is re-added only while below
                            // MAX_COUNT. For example, 2 existing plus 3 picked gives 5, so no
                            // placeholder returns.
                            pickPhotoAdapter.removeAt(pickPhotoAdapter.data.size - 1)
                            pickPhotoAdapter.addData(it)
                            if (pickPhotoAdapter.getImageCount() < MAX_COUNT) {
                                pickPhotoAdapter.addData(ImageBean(1, ""))
                            }
                        }
                    }
                }
            } else {
                // A tapped real image opens a full-screen preview of the selected images at that
                // position, with downloading disabled.
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(PictureSelectGlideEngine.createGlideEngine())
                    .openExternalPreview(position, pickPhotoAdapter.getSelectData())

            }


        }

        mBinding.tvType1.setOnClickListener {
            clickType(1)
        }
        mBinding.tvType2.setOnClickListener {
            clickType(2)
        }
        mBinding.tvType3.setOnClickListener {
            clickType(3)
        }

        mBinding.tvConfirm.setOnClickListener {
            // Checks run in this order: type, then content, then phone present, then phone format.
            // The first failure shows a toast and stops the submission.
            if (type == 0) {
                ToastUtils.showShort("请选择反馈类型")
                return@setOnClickListener
            }
            if (mBinding.etContent.text.isEmpty()) {
                ToastUtils.showShort("请输入您的问题描述")
                return@setOnClickListener
            }
            if (mBinding.etPhone.text.isEmpty()) {
                ToastUtils.showShort("请输入手机号便于联系")
                return@setOnClickListener
            }
            if (!isPhoneOk(mBinding.etPhone.text.toString())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            val requestBody = JsonObject()
            // The content comes from the view model's observable field, not from the EditText.
            requestBody.addProperty("content", viewModel.content.get())
            requestBody.addProperty("mobile", mBinding.etPhone.text.toString())
            requestBody.addProperty("type", type)
            // Qualified: inside an Activity the bare name is Context.getUserId(), the Android user.
            requestBody.addProperty("userId", com.kt.stardrama.utils.getUserId())
            // Only the adapter's submit data is sent, not its raw item list.
            requestBody.add("imageList", pickPhotoAdapter.getSubmitData())

            viewModel.addSuggestion(requestBody)
        }

        // Keep the parent from stealing scroll gestures while editing the content
        mBinding.etContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the EditText still process the touch normally.
            false
        }

    }

    fun clickType(type: Int) {
        // Tapping the selected type again clears the selection. For example, with type 2 selected,
        // tapping tvType2 sets it to 0 and greys all three buttons.
        this.type = if (this.type == type) {
            0
        } else {
            type
        }
        when (this.type) {
            0 -> {
                setColor(mBinding.tvType1, false)
                setColor(mBinding.tvType2, false)
                setColor(mBinding.tvType3, false)
            }
            1 -> {
                setColor(mBinding.tvType1, true)
                setColor(mBinding.tvType2, false)
                setColor(mBinding.tvType3, false)
            }
            2 -> {
                setColor(mBinding.tvType1, false)
                setColor(mBinding.tvType2, true)
                setColor(mBinding.tvType3, false)
            }
            3 -> {
                setColor(mBinding.tvType1, false)
                setColor(mBinding.tvType2, false)
                setColor(mBinding.tvType3, true)
            }
        }
    }

    fun setColor(tvType: SuperTextView, isSelected: Boolean) {
        // Selected buttons get white text on a red fill; the others get grey text on a light grey
        // fill.
        if (isSelected) {
            tvType.setTextColor(Color.WHITE)
            tvType.setSolid(Color.parseColor("#FA2335"))
        } else {
            tvType.setTextColor(Color.parseColor("#999999"))
            tvType.setSolid(Color.parseColor("#F0F0F0"))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the picture selector's cached files when the screen is destroyed.
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_suggestion_add
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun createViewModel(): SuggestionAddViewModel {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        return ViewModelProvider(this).get(SuggestionAddViewModel::class.java)
    }
}
