/*
 * Shared top-level helpers for the app: colour blending, number, date and countdown formatting,
 * login and membership flags, route navigation, large-image display, gallery picking, a click
 * throttle and the WeChat payment call. Login and membership state lives in the default SPUtils
 * store under the keys "token", "nickName", "userid", "isAppHidden" and "isVip", so these
 * functions share state with whatever code writes those keys. The click throttle keeps its own
 * module-level timestamp, shared by every caller in the process. Navigation goes through ARouter
 * path strings, which must match the routes registered elsewhere.
 */
package com.kt.stardrama.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.kt.stardrama.bean.HomeMainBannerBean
import com.kt.stardrama.bean.WxPayBean
import com.kt.stardrama.config.PictureSelectGlideEngine
import com.kt.stardrama.wxapi.WXPayEntryActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps the last package segment including its leading dot, e.g. "com.kt.stardrama" gives
 * ".stardrama"; a name without a dot comes back whole.
 */
public fun getAppStateName(context: Context): String {
    var packageName = context.packageName
    if (packageName.contains(".")) {
        val i = packageName.lastIndexOf(".")
        packageName = packageName.substring(i, packageName.length)
    } else {
        packageName = packageName.substring(0, packageName.length)
    }
    return packageName
}

/**
 * Scales only the alpha channel, truncating: alpha 255 with fraction 0.5 gives 127.5, stored as
 * 127, while RGB stay unchanged.
 */
public fun changeAlpha(color: Int, fraction: Float): Int {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    val alpha = Color.alpha(color) * fraction
    return Color.argb(alpha.toInt(), red, green, blue)
}


/**
 * Linear interpolation per channel, truncated toward zero: fraction 0.5 from alpha 0 to 255 gives
 * 127; fraction 0 returns startColor and 1 returns endColor.
 */
public fun getCurrentColor(fraction: Float, startColor: Int, endColor: Int): Int {
    var redCurrent: Int
    var blueCurrent: Int
    var greenCurrent: Int
    var alphaCurrent: Int
    val redStart = Color.red(startColor)
    val blueStart = Color.blue(startColor)
    val greenStart = Color.green(startColor)
    val alphaStart = Color.alpha(startColor)
    val redEnd = Color.red(endColor)
    val blueEnd = Color.blue(endColor)
    val greenEnd = Color.green(endColor)
    val alphaEnd = Color.alpha(endColor)
    val redDifference = redEnd - redStart
    val blueDifference = blueEnd - blueStart
    val greenDifference = greenEnd - greenStart
    val alphaDifference = alphaEnd - alphaStart
    redCurrent = (redStart + fraction * redDifference).toInt()
    blueCurrent = (blueStart + fraction * blueDifference).toInt()
    greenCurrent = (greenStart + fraction * greenDifference).toInt()
    alphaCurrent = (alphaStart + fraction * alphaDifference).toInt()
    return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent)
}

public fun copyContentToClipboard(content: String, context: Context) {
    //获取剪贴板管理器：
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 创建普通字符型ClipData
    val mClipData = ClipData.newPlainText("Label", content)
    // 将ClipData内容放到系统剪贴板里。
    cm.setPrimaryClip(mClipData)
}

/**
 * SPUtils returns an empty string when the key was never written, which is what isLogin tests for.
 */
public fun getLoginToKen(): String {
    return SPUtils.getInstance().getString("token")
}
public fun getLoginNickname(): String {
    return SPUtils.getInstance().getString("nickName")

}
public fun isLogin(): Boolean {
    return !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))
}

public fun toLogin() {
    ARouter.getInstance().build("/playlet/login").navigation()

}

public fun getUserId(): String {

    return SPUtils.getInstance().getString("userid")

}
public fun getUserId1(): String {

    // The stored user id is appended to a fixed prefix; with no stored id only the prefix remains.
    return "JLHY198"+SPUtils.getInstance().getString("userid")

}

//保留两位小数（向下取整）
public fun getNoMoreThanTwoDigits(number: Double): Double {
    // A fixed '.' separator, so toDouble can read the text back in every device locale.
    val formater = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
    // FLOOR rounds toward negative infinity, so 3.149 becomes 3.14 and -1.231 becomes -1.24;
    // "0.##" also drops trailing zeros before parsing back.
    formater.roundingMode = RoundingMode.FLOOR
    return formater.format(number).toDouble()
}

//保留两位小数
public fun passToDouble(d: Double?): String {
    return String.format("%.2f", d)
}

fun formatToPointNum(num: Int): String {
    // Groups thousands with the default locale's separator, e.g. 1234567 becomes "1,234,567" in an
    // English locale.
    val format = DecimalFormat("#,###")
    return format.format(num)
}

fun formatToPointNum(num: Double): String {
    // Always prints two decimals and at least one integer digit: 1234.5 gives "1,234.50" and 0.5
    // gives "0.50".
    val format = DecimalFormat("##,##0.00")
    return format.format(num)
}

fun formatToNoZero(num: Double): String {
    // The default-locale NumberFormat drops trailing zeros and groups digits, e.g. 1234.50 gives
    // "1,234.5" in an English locale.
    return NumberFormat.getInstance().format(num)
}

fun subZeroAndDot(s: String): String {
    // The dot check keeps integers such as "100" from losing their zeros; with a dot, "12.500"
    // becomes "12.5" and "12.00" becomes "12." and then "12".
    if (s.indexOf(".") > 0) {
        return s.replace(Regex("0+?$"), "").replace(Regex("[.]$"), "")
    }
    return s
}

/**
 * Input must match "yyyy-MM-dd HH:mm:ss"; the output is year, month and day joined by dots, and an
 * unparseable string yields "".
 */
public fun passYmdDate(time: String): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val calendar = Calendar.getInstance()
    try {
        calendar.time = format.parse(time)
        return SimpleDateFormat("yyyy.MM.dd").format(calendar.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ""
}


/**
 * Same input contract as passYmdDate but formats with the caller's pattern; a parse failure
 * returns "".
 */
public fun passNewDate(time: String, pattern: String): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val calendar = Calendar.getInstance()
    try {
        calendar.time = format.parse(time)
        return SimpleDateFormat(pattern).format(calendar.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ""
}

public fun isAppHidden(): Boolean {
    return SPUtils.getInstance().getBoolean("isAppHidden")
}

/*是否是会员*/
public fun isVip(): Boolean {
    return SPUtils.getInstance().getBoolean("isVip")
}

/*设置会员*/
public fun setVip() {
    return SPUtils.getInstance().put("isVip", true)
}

/**
 * With a lenient Calendar, HOUR_OF_DAY 24 rolls over to midnight at the start of the next day in
 * the device's default zone.
 */
fun getEndTimeOfDay(now: Long, timeZone: String): Long {
    // 使用默认时区
    val calendar: Calendar = Calendar.getInstance()
    // 设置毫秒值
    calendar.timeInMillis = now
    calendar[Calendar.HOUR_OF_DAY] = 24
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

/**
 * Milliseconds left until the next local midnight, e.g. at 23:00 about 3,600,000.
 */
fun getTodayRemain(): Long {
    // 当前时间的时间戳
    val now = TimeUtils.getNowMills()
    // 那天结束的时间戳
    val ms: Long = getEndTimeOfDay(now, "")
    // 得到毫秒单位的差值
    return TimeUtils.getTimeSpan(ms, now, TimeConstants.MSEC)
}

public fun isPhoneOk(phone: String?): Boolean {
    // Checks only length and the first character, so any 11-character string starting with "1"
    // passes.
    return phone != null && phone.length == 11 && phone.startsWith("1")
}

fun loadLargeImage(context: Context, res: String, imageView: SubsamplingScaleImageView) {
    imageView.setQuickScaleEnabled(true);
    imageView.setMaxScale(15f);
    imageView.setZoomEnabled(true);
    imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
    // Glide downloads or caches the image as a file so its full size can be measured and the
    // subsampling view can page it from disk.
    Glide.with(context).asFile().load(res).into(object : CustomTarget<File>() {


        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)

            // An undecodable file leaves the view without an image.
            if (bitmap == null) {
                return
            }
            val imageWidth = bitmap.width
            val imageHeight = bitmap.height
            val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
            val height: Int
            // API 30 and later measure the current window bounds; older versions read the default
            // display size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager?.currentWindowMetrics
                height = windowMetrics?.bounds?.height() ?: 0
            } else {
                val point = Point()
                windowManager!!.defaultDisplay.getSize(point)
                height = point.y
            }
            // Integer division on the ratio: a 1080x4000 image gives 3 and is treated as long,
            // while 1080x3000 gives 2 and is shown normally.
            if (imageHeight >= height && imageHeight / imageWidth >= 3) {
//            长图
                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                // Long images open at scale 0.5 anchored at the top-left corner so reading starts
                // from the top.
                imageView.setImage(
                    ImageSource.uri(Uri.fromFile(resource)),
                    ImageViewState(0.5f, PointF(0f, 0f), 0)
                );
            } else {
                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));

                imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }


    })
}

public fun selectPic(canSelectCount: Int, activity: Activity, callBack: (List<LocalMedia>) -> Unit) {
    // Opens a multi-select image gallery with camera allowed, limited to 1..canSelectCount picks,
    // compressing to quality 80.
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())
        .imageEngine(PictureSelectGlideEngine.createGlideEngine())
        .isCamera(true)
        .isZoomAnim(false)
        .isPageStrategy(false, true)
        .maxSelectNum(canSelectCount)// 最大图片选择数量 int
        .minSelectNum(1)// 最小选择数量 int
        .isWeChatStyle(true)
        .imageFormat(PictureMimeType.PNG_Q)
        .selectionMode(PictureConfig.MULTIPLE)
        .isPreviewEggs(true)
        .isReturnEmpty(false)
        .imageSpanCount(4)
        .isEnableCrop(false)
        .isAndroidQTransform(true)
        .synOrAsy(true)
        .isCompress(true)
        .compressFocusAlpha(false)
        .compressQuality(80)// 图片压缩后输出质量 0~ 100
        .minimumCompressSize(200)// 小于200kb的图片不压缩
        .renameCompressFile("/avatar" + System.currentTimeMillis() + ".png")
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            //结果回调
            override fun onResult(result: MutableList<LocalMedia>) {
                // Reads result[0] before invoking the callback, so this relies on at least one
                // item, which minSelectNum(1) and isReturnEmpty(false) request.
                MyLog.e(
                    "selectPic", ("path:" + result[0].path
                            + "  realPath:" + result[0].realPath
                            + "  originalPath:" + result[0].originalPath
                            + "  compressPath:" + result[0].compressPath
                            + "  cutPath:" + result[0].cutPath
                            + "  androidQToPath:" + result[0].androidQToPath
                            + "  width:" + result[0].width
                            + "  height:" + result[0].height
                            + "  size:" + result[0].size)
                )
                callBack.invoke(result)
            }

            // Cancelling never calls callBack.
            override fun onCancel() {
            }
        })
}


/**
 * 时间转换
 *
 * @param second
 * @return
 */
public fun getCountdown(second: Long): String {
    // Hours are not capped, so 3725 gives "01:02:05" and 360000 gives "100:00:00".
    val hours = (second / 3600).toString()
    val minutes = (second % 3600 / 60).toString()
    var seconds = (second % 60).toString()
    val hoursNew = if (hours.length == 1) {
        "0$hours"
    } else {
        hours
    }
    val minutesNew = if (minutes.length == 1) {
        "0$minutes"
    } else {
        minutes
    }
    seconds = if (seconds.length == 1) {
        "0$seconds"
    } else {
        seconds
    }
    return "$hoursNew:$minutesNew:$seconds"
}

public fun getCountdown1(millisecond: Long):String {
    try {
        val calendar = Calendar.getInstance()
        // Adds the gap up to the next whole second, a full 1000 ms when already whole: 61500
        // becomes 62000 and shows "01:02", 60000 becomes 61000 and shows "01:01".
        calendar.timeInMillis = millisecond + (1000L - millisecond % 1000L)
        // Formatted in UTC, so the device's time zone offset is not added to the duration.
        return SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calendar.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ""
}
public fun showToast(msg:String){
    ToastUtils.showShort(msg)

}
/**
 * 从指定ID的资源文件中加载APNG图片。设置APNG图片到指定的ImageView。
 *
 * @param context 上下文
 * @param resourceId 资源ID
 * @param imageView 目标ImageView
 */
fun setAPNG(context: Context, imageView: ImageView?, resourceId: Int) {
    // The drawable is built even when imageView is null; the null case then just discards it.
    val streamLoader = ResourceStreamLoader(context, resourceId)
    val drawable = APNGDrawable(streamLoader)
    imageView?.setImageDrawable(drawable)
}


fun bannerClick(bean: HomeMainBannerBean) {
    // Type 2 opens the web page with refId as its URL, type 4 opens feedback; any other value does
    // nothing.
    when (bean.refType) {
        2 -> {

            ARouter.getInstance().build("/playlet/WEB1")
                .withString("title", bean.title)
                .withString("url", bean.refId)
                .navigation()
        }
        4 -> {
               //意见反馈
            ARouter.getInstance().build("/playlet/Suggestion").navigation()
        }
    }

}



public fun View.setShake() {
    // Moves vertically from -10 to 10 pixels; three reverse repeats make four 200 ms passes, about
    // 800 ms in all.
    val translateAnimation = TranslateAnimation(0f, 0f, -10f, 10f)
    translateAnimation.duration = 200
    translateAnimation.repeatCount = 3
    translateAnimation.repeatMode = Animation.REVERSE
    startAnimation(translateAnimation)
}


private const val MIN_DELAY_TIME = 2000 // 两次点击间隔不能少于2000ms
/**
 * Shared by every isFastClick caller, so a click on one button can mark a click on another as
 * fast.
 */
private var lastClickTime: Long = 0

/**
 * 方法描述：判断当前点击事件是否为快速连续的点击事件
 * 根据两次点击的间隔时长，判断是否为快速重复的点击事件
 *
 * @return true，快速重复的点击事件，需要拦截
 * false，正常的点击事件
 */
@JvmOverloads
fun isFastClick(time: Int = MIN_DELAY_TIME): Boolean {
    // The first call always passes because lastClickTime starts at 0.
    var flag = true
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime >= time) {
        flag = false
    }
    // Updated even on rejected clicks, so tapping faster than the window keeps every tap blocked
    // until a gap of at least time ms.
    lastClickTime = currentClickTime
    return flag
}


public fun startWechatPay(
    context: Context,
    data: WxPayBean,
    listener: WXPayEntryActivity.WXPayListener?
) {
    // Registers the app with the WeChat SDK before sending the pay request.
    val mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
    mWxApi.registerApp("YOUR_WECHAT_APP_ID")
    val req = PayReq()
    req.appId = "YOUR_WECHAT_APP_ID"
    // Partner id, prepay id, nonce, timestamp and signature come from the server's order response;
    // "Sign=WXPay" is the fixed package value the SDK expects for app payments.
    req.partnerId = data.partnerid
    req.prepayId = data.prepayid
    req.packageValue = "Sign=WXPay"
    req.nonceStr = data.noncestr
    req.timeStamp = data.timestamp
    req.sign = data.sign
    mWxApi.sendReq(req)
    // The listener is handed to WXPayEntryActivity only after the request is sent, so it is the
    // one used when the payment result returns.
    WXPayEntryActivity.setListener(listener)

}
/**
 * 方法描述：输入字符串指定位置显示不同字体颜色
 *
 * @param keyword 指定位置
 * @param string//所有内容要输入字符
 */
public fun stringChangeRed(textView: TextView?,keyword: String?,string: String) {

    // A null or blank keyword, or one not found, leaves the TextView untouched rather than setting
    // plain text.
    if (keyword==null || keyword.trim { it <= ' ' }.isEmpty()) {
        return
    }
    if (!string.contains(keyword)) {
        return
    }
    // Only the first occurrence is coloured, e.g. "hello world" with "wor" colours indices 6 to 9
    // exclusive.
    val start = string.indexOf(keyword)
    val end = start + keyword.length
    if (end == 0 || start == -1) return
    val styledText = SpannableStringBuilder()
    styledText.append(string)
    styledText.setSpan(
        ForegroundColorSpan(Color.parseColor("#FA2335")),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView?.text = styledText
}
