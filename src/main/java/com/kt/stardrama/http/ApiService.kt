/*
 * Declares the backend endpoints as Retrofit methods. Each one is a POST returning an RxJava
 * Observable of a BaseBean wrapping the payload type. ApiFactory creates this interface three
 * times, so the same method can go through different converters or the ad host depending on which
 * service a caller picks. Request bodies are untyped JsonObject, so the fields each endpoint
 * expects are built by callers and not checked at compile time.
 */
package com.kt.stardrama.http

import com.google.gson.JsonObject
import com.kt.stardrama.bean.AddWelfareBean
import com.kt.stardrama.bean.BaseBean
import com.kt.stardrama.bean.BiddingHomeBean
import com.kt.stardrama.bean.CallCreditOrderBean
import com.kt.stardrama.bean.CallCreditOrderListBean
import com.kt.stardrama.bean.CashBean
import com.kt.stardrama.bean.CouponBean
import com.kt.stardrama.bean.GetMoneyRecordBean
import com.kt.stardrama.bean.HbBean
import com.kt.stardrama.bean.HomeMainBean
import com.kt.stardrama.bean.LoginBean
import com.kt.stardrama.bean.LookAdBean
import com.kt.stardrama.bean.PaySwitchBean
import com.kt.stardrama.bean.SignStateBean
import com.kt.stardrama.bean.SubmitVipBean
import com.kt.stardrama.bean.SuggestionDetailBean
import com.kt.stardrama.bean.SuggestionListBean
import com.kt.stardrama.bean.SupportDetailBean
import com.kt.stardrama.bean.UnlockBean
import com.kt.stardrama.bean.UpdateBean
import com.kt.stardrama.bean.UploadFileBean
import com.kt.stardrama.bean.UserInfoBean
import com.kt.stardrama.bean.VideoListBean
import com.kt.stardrama.bean.VideoRecord
import com.kt.stardrama.bean.VipBean
import com.kt.stardrama.bean.VipInfoBean
import com.kt.stardrama.bean.WxPayBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    //登录接口
    @POST("/api/v1/user/account/third-login")
    fun doThirdLogin(@Body body: JsonObject): Observable<BaseBean<LoginBean?>>

    //登出接口
    @POST("/api/v1/user/account/logout")
    fun loginOut(): Observable<BaseBean<LoginBean?>>
    /**
     * Returns the same UpdateBean type as getUpdateVersion, but nullable here, so callers must
     * handle a missing payload.
     */
    @POST("/api/v1/common/release/switch")
    fun commonSwitch(): Observable<BaseBean<UpdateBean?>>
    //首页接口
    @POST("/api/v1/home/app-home")
    fun getAppHome(): Observable<BaseBean<HomeMainBean?>>
    /**
     * The payload is a non-null Boolean here, while checkVip below declares it nullable; callers
     * of the two handle absence differently.
     */
    @POST("/api/v1/user/account/checkOne")
    fun checkOneVip(): Observable<BaseBean<Boolean>>
    @POST("/api/v1/user/vip/checkVip")
    fun checkVip(): Observable<BaseBean<Boolean?>>
    //用户信息
    @POST("/api/v1/user/account/info")
    fun getUserInfo(): Observable<BaseBean<UserInfoBean>>
    //获取视频数据
    @POST("/api/v1/dj/recommend/new-list")
    fun getVideoNewList(): Observable<BaseBean<List<VideoRecord>>>
    /**
     * Takes a request body, unlike getVideoNewList, which posts nothing and returns a bare list.
     */
    @POST("/api/v1/dj/recommend/list")
    fun getVideoList(@Body body: JsonObject): Observable<BaseBean<VideoListBean?>>
    //积分接口
    @POST("/api/v1/home/points-home")
    fun getBiddingHome(): Observable<BaseBean<BiddingHomeBean?>>

    /**
     * The payload is a nullable String, so a success response may carry no text.
     */
    @POST("/api/v1/user/cash/initiate")
    fun getMoney(@Body body: JsonObject): Observable<BaseBean<String?>>
    //提现记录
    @POST("/api/v1/user/cash/log")
    fun getMoneyRecord(): Observable<BaseBean<GetMoneyRecordBean?>>
    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and ignores any path
     * segment in the base URL.
     */
    @POST("/api/v1/common/advice/save")
    fun addSuggestion(@Body body: JsonObject): Observable<BaseBean<String>>
    /**
     *意见反馈列表
     */
    @POST("/api/v1/common/advice/paging")
    fun getSuggestionList(@Body body: JsonObject): Observable<BaseBean<SuggestionListBean>>

    /**
     * Detail lookups take the identifying fields in the JsonObject body rather than in the path.
     */
    @POST("/api/v1/common/advice/detail")
    fun getSuggestionDetail(@Body body: JsonObject): Observable<BaseBean<SuggestionDetailBean>>

    @POST("/api/v1/common/support/detail")
    fun getSupportDetail(@Body body: JsonObject): Observable<BaseBean<SupportDetailBean>>
    /**
     * Posts with no body and returns the list directly, without a paging wrapper.
     */
    @POST("/api/v1/user/cash/list")
    fun getCashList(): Observable<BaseBean<List<CashBean>>>
    /**
     * 现金记录详情
     */
    @POST("/api/v1/user/cash/detail")
    fun getHbDetail(): Observable<BaseBean<HbBean>>

    /**
     * Posts to the account/freeze path.
     */
    @POST("/api/v1/user/account/freeze")
    fun cancel(): Observable<BaseBean<String>>
    /**
     * Hits video/view, which is a different endpoint from unlock further down, though both take a
     * JsonObject body.
     */
    @POST("/api/v1/user/video/view")
    fun getUnlock(@Body body: JsonObject): Observable<BaseBean<UnlockBean>>
    @POST("/api/v1/user/video/lookLog")
    fun viewVideo(@Body body: JsonObject): Observable<BaseBean<String>>
    /**
     * Has no body, so the server decides purely from the token header.
     */
    @POST("/api/v1/user/video/checkLookAd")
    fun checkLookAd(): Observable<BaseBean<LookAdBean>>

    @POST("/api/v1/common/signIn/state")
    fun getSignState(): Observable<BaseBean<SignStateBean>>

    /**
     * Posts with no body to signIn/lookAd; the payload is a plain String.
     */
    @POST("/api/v1/common/signIn/lookAd")
    fun sign(): Observable<BaseBean<String>>


    @POST("/api/v1/home/pay-switch")
    fun paySwitch(): Observable<BaseBean<PaySwitchBean>>

    @POST("/api/v1/common/release/check-update")
    fun getUpdateVersion(): Observable<BaseBean<UpdateBean>>

    /**
     * 文件上传
     */
    @Multipart
    @POST("/api/v1/common/oss/upload")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<BaseBean<UploadFileBean>>
    /**
     * Unlike getVipList, this returns a single VipInfoBean, not a list.
     */
    @POST("/api/v1/vip/permanent-vip-info")
    fun getVipInfo(): Observable<BaseBean<VipInfoBean>>
    @POST("/api/v1/vip/list")
    fun getVipList(): Observable<BaseBean<List<VipBean>>>

    /**
     * The payload is nullable, so a template lookup may yield no VipBean.
     */
    @POST("/api/v1/vip/tmpl-info")
    fun vipInfo(@Body body: JsonObject): Observable<BaseBean<VipBean?>>

    /**
     * The WeChat and Alipay endpoints return different payloads: a WxPayBean object here, and a
     * String for aLiPayBuy.
     */
    @POST("/api/v1/pay/wxpay/app-pay")
    fun wxPay(@Body body: JsonObject): Observable<BaseBean<WxPayBean>>

    @POST("/api/v1/user/video/unlock")
    fun unlock(@Body body: JsonObject): Observable<BaseBean<String?>>

    @POST("/api/v1/vip/submit")
    fun submitVipOrder(@Body body: JsonObject): Observable<BaseBean<SubmitVipBean>>
    /**
     * Returns a String payload rather than a structured bean.
     */
    @POST("/api/v1/pay/alipay/app-pay-quota")
    fun aLiPayBuy(@Body body: JsonObject): Observable<BaseBean<String>>

    /**
     * The payload is a bare Double rather than a bean.
     */
    @POST("/api/v1/vip/open-red-coin")
    fun openHb(@Body body: JsonObject): Observable<BaseBean<Double>>

    /**
     * Paging parameters travel in the JsonObject body.
     */
    @POST("/api/v1/coupon/paging")
    fun getCouponPaging(@Body body: JsonObject): Observable<BaseBean<CouponBean>>
    /**
     * 话费列表
     */
    @POST("/api/v1/rechargeMobile/order/paging")
    fun getCallCreditOrderList(@Body body: JsonObject): Observable<BaseBean<CallCreditOrderListBean>>
    /**
     * 提交话费订单
     */
    @POST("/api/v1/rechargeMobile/order/submit")
    fun submitCallCreditOrder(@Body body: JsonObject): Observable<BaseBean<CallCreditOrderBean>>
    /**
     * The payload is Any?, so no field of the response is parsed into a type.
     */
    @POST("/api/v1/rechargeMobile/order/cancel")
    fun cancelCallOrder(@Body body: JsonObject): Observable<BaseBean<Any?>>
    /**
     * Takes no body; the result is parsed into AddWelfareBean.
     */
    @POST("/api/v1/user/welfare/addWelfare")
    fun addWelfare(): Observable<BaseBean<AddWelfareBean>>
}
