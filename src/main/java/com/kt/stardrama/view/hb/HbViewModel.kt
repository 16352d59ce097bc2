/*
 * Red-packet view model. activityVmOnCreate fires three independent requests that fill the
 * observable fields bound in the layout and the cashList that HbActivity observes. The two click
 * listeners open a red packet or withdraw the amount whose id HbActivity stored in selectId, then
 * refetch what changed. Every request goes through RxUtils.mainSync, so results arrive on the main
 * thread, and network errors hit empty handlers, which leaves the fields as they were.
 */
package com.kt.stardrama.view.hb

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.CashBean
import com.kt.stardrama.event.EventOpenHb
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.formatToNoZero
import org.greenrobot.eventbus.EventBus

/**
 * 红包：balance and rules from cash/detail, the withdraw amounts of cash/list, the withdraw log of
 * cash/log; opening the red coin goes to HbOk with the amount received.
 */
class HbViewModel : ActivityViewModel() {

    //红包余额
    val redChange = ObservableField("0")
    //现金余额
    val cashChange = ObservableField("")
    //提现规则
    val rules = ObservableField("")
    //提现记录
    val records = ObservableField("")

    /**
     * Withdraw options; HbActivity rebuilds its amount buttons on each new value.
     */
    val cashList = MutableLiveData<List<CashBean>>()
    //选中的提现金额
    var selectId = ""

    override fun activityVmOnCreate() {
        showNormalPage()
        getHbDetail()
        getCashList()
        getMoneyRecord()
    }

    /**
     * Red balance, cash balance and rules update only when code is 0. Each rule becomes one line
     * "<amount>元：<remark>", and the lines are joined with newlines.
     */
    fun getHbDetail() {
        ApiFactory.service.getHbDetail()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val bean = it.data
                    redChange.set(formatToNoZero(bean.redChange))
                    cashChange.set("现金余额：${formatToNoZero(bean.cashRedChange)}元")
                    rules.set(bean.cashRulesList.joinToString("\n") { rule ->
                        "${formatToNoZero(rule.amount)}元：${rule.remark}"
                    })
                }
            }, {})
    }

    fun getCashList() {
        ApiFactory.service.getCashList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    cashList.value = it.data
                }
            }, {})
    }

    fun getMoneyRecord() {
        ApiFactory.service.getMoneyRecord()
            .compose(RxUtils.mainSync())
            .subscribe({
                val bean = it.data
                // An empty log list shows 暂无记录 instead of a blank field; otherwise there is one
                // line per log, with time and amount separated by two spaces.
                if (it.code == 0 && bean != null) {
                    records.set(
                        if (bean.accountLogs.isEmpty()) "暂无记录"
                        else bean.accountLogs.joinToString("\n") { log ->
                            "${log.createTime}  ${formatToNoZero(log.cashChange)}元"
                        }
                    )
                }
            }, {})
    }

    //开红包
    val openClick = View.OnClickListener {
        ApiFactory.service.openHb(JsonObject())
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // Posts EventOpenHb, opens the success screen with data as the received
                    // amount, then reloads the detail so the balances here match.
                    EventBus.getDefault().post(EventOpenHb())
                    ARouter.getInstance().build("/playlet/HbOk")
                        .withDouble("price", it.data)
                        .navigation()
                    getHbDetail()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {})
    }

    //提现
    val withdrawClick = View.OnClickListener {
        // An empty selectId means no amount has been tapped yet, so nothing is sent.
        if (selectId == "") {
            ToastUtils.showShort("请选择提现金额")
            return@OnClickListener
        }
        val json = JsonObject()
        json.addProperty("id", selectId)
        ApiFactory.service.getMoney(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                // On success the toast shows data and both balances and records reload; otherwise
                // msg is shown and nothing reloads.
                ToastUtils.showShort(if (it.code == 0) it.data else it.msg)
                if (it.code == 0) {
                    getHbDetail()
                    getMoneyRecord()
                }
            }, {})
    }
}
