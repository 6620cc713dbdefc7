/*
 * A centered popup for handing a company's admin role to another phone number: it sends an SMS
 * code, checks the code, checks that the number may take over, and then transfers. Each request
 * serializes a MessageRequestParamBean to JSON, AES-encrypts it with the key and iv from
 * CiphertextData, wraps it in EncryptData and posts that as JSON. The checkNewAdmin reply is
 * decrypted with the same key and iv. The send button, the phone watcher and the countdown share
 * isSendCode, mCounDownSecond and timer. Set companyCode before the user confirms.
 */
package com.fd.spice.android.main.companymanager

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.companymanager.CheckNewCompanyAdminVO
import com.fd.spice.android.main.bean.param.MessageRequestParamBean
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Listens for clicks on the send, confirm and cancel views, which are wired in onCreate.
 */
class CompanyTransferDialog(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    private var edtPhone: EditText? = null
    private var edtCode: EditText? = null
    private var getCodeTV: TextView? = null

    //私有属性判断用户是否请求当前获取验证码接口是否成功，如果成功再进行倒计时
    private var getCodeSuccess = false

    /**
     * True from a successful send until the countdown ends. The phone watcher and sendCodeSelect
     * read it to decide the button colour.
     */
    private var isSendCode = false

    /**
     * Held so that cancel, confirm and beforeDismiss can stop the ticks.
     */
    private var timer: CountDownTimer? = null
    /**
     * Seconds left before a resend is allowed. Ticks lower it, and onFinish sets it back to 60.
     */
    private var mCounDownSecond = 60

    /**
     * Called with 0 once the transfer request returns. It is set through setOnItemClickListener.
     */
    private var mOnChooseClickListener: ((Int) -> Unit)? = null

    /**
     * Sent as companyCode in the checkNewAdmin request. If it is null, that field goes out null.
     */
    var companyCode : String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_company_dialog_transfer
    }

    override fun onCreate() {
        super.onCreate()
        edtPhone = findViewById(R.id.edtPhone)
        edtCode = findViewById(R.id.edtCode)
        edtPhone!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The send button turns red once a phone number is entered and no code is
                // pending, and gray otherwise.
                if (null != s && s.isNotEmpty() && null != getCodeTV && !isSendCode) {
                    getCodeTV!!.setTextColor(ResUtils.getColor(R.color.sp_red))
                } else {
                    getCodeTV!!.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
            }
        })

        getCodeTV = findViewById<TextView>(R.id.getCodeTV)
        getCodeTV!!.setOnClickListener(this)
        findViewById<TextView>(R.id.confirmTV).setOnClickListener(this)
        findViewById<TextView>(R.id.cancelTV).setOnClickListener(this)

    }

    /**
     * Cancels the countdown so that no tick touches the views after the popup closes.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        timer?.cancel()
    }

    override fun onClick(v: View?) {
        if (null == v) return
        // Clicks that AntiShakeUtils reports as invalid are dropped before any request starts.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            R.id.getCodeTV -> {
                // The phone is only checked for being non-empty. Its format is left to the server.
                if (null != edtPhone && edtPhone!!.text.isNotEmpty()) {
                    // scopeNetLife runs the block as a coroutine, and each Post is awaited in
                    // turn.
                    scopeNetLife {
                        val param = MessageRequestParamBean()
                        param.messageEnum = MJApiService.SendMsgCodeType.TRANS_ENTERPRISE_ADMIN.toString()
                        param.phoneNumber = edtPhone!!.text.toString()

                        val data = EncryptData()
                        data.data = AESpkcs7paddingUtil.encrypt(
                            Gson().toJson(param),
                            CiphertextData().key,
                            CiphertextData().iv
                        )
                        val resp = Post<EncryptRespDataBean>("api/member/msg/sendMessage")
                        {
                            json(Gson().toJson(data))
                        }.await()
                        ToastUtils.show(resp.message)
                        // Only a successful send locks the button and starts the 60-second
                        // countdown. The server message is shown either way.
                        if (resp.isSuccess) {
                            getCodeSuccess = true
                            isSendCode = true
                            // Disabling the button blocks a second send during the countdown.
                            // Since isSendCode is now true, sendCodeSelect greys it.
                            getCodeTV!!.isEnabled = false
                            sendCodeSelect()
                            countDownTimer()
                        }
                    }
                }
            }
            R.id.confirmTV -> {
                if (edtPhone!!.text.toString().isEmpty()) {
                    ToastUtils.show("请输入正确的手机号")
                    return
                }
                // The code must be exactly six characters, so "12345" or "1234567" is refused
                // before any request.
                if (edtCode!!.text.toString().length != 6) {
                    ToastUtils.show("请输入正确的验证码")
                    return
                }
                scopeNetLife {
                    val param = MessageRequestParamBean()
                    param.messageEnum = MJApiService.SendMsgCodeType.TRANS_ENTERPRISE_ADMIN.toString()
                    param.phoneNum = edtPhone!!.text.toString()
                    param.code = edtCode!!.text.toString()

                    val data = EncryptData()
                    data.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(param),
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    val resp = Post<EncryptRespDataBean>("api/member/msg/verificationCode")
                    {
                        json(Gson().toJson(data))
                    }.await()

                    // A failed verification ends the chain here, before the eligibility check or
                    // the transfer.
                    if (!resp.isSuccess) {
                        return@scopeNetLife
                    }

                    // The eligibility check sends the target phone together with companyCode.
                    val param1 = MessageRequestParamBean()
                    param1.newPhoneNum = edtPhone!!.text.toString()
                    param1.companyCode = companyCode

                    val data1 = EncryptData()
                    data1.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(param1),
                        CiphertextData().key,
                        CiphertextData().iv
                    )

                    val resp1 = Post<EncryptRespDataBean>("api/member/userCompany/checkNewAdmin")
                    {
                        json(Gson().toJson(data1))
                    }.await()
                    // If the check itself fails, the server message is shown and nothing is
                    // transferred.
                    if (!resp1.isSuccess) {
                        ToastUtils.show(resp1.message)
                        return@scopeNetLife
                    }

                    // The reply data is decrypted with the same key and iv as the requests. The !!
                    // throws if parsing yields null.
                    val decryptStr = AESpkcs7paddingUtil.decrypt(
                        resp1.data,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    val notNull = Gson().fromJson<CheckNewCompanyAdminVO>(
                        decryptStr,
                        CheckNewCompanyAdminVO::class.java
                    )!!
                    // Only a registered user who has not joined a company can take over
                    if (null != notNull.isRegisted && notNull.isRegisted == true && null != notNull.isAssociatedCompany && notNull.isAssociatedCompany == false) {
                    } else {
                        // A registered user already in a company gets a toast that names
                        // companyName. A user whose isRegisted is null or false is told to
                        // register first. A registered user with a null isAssociatedCompany gets
                        // no toast. In every one of these cases the transfer is skipped.
                        if (null != notNull.isRegisted && notNull.isRegisted == true) {
                            if (null != notNull.isAssociatedCompany && notNull.isAssociatedCompany == true) {
                                ToastUtils.show("对方已加入${notNull.companyName},如需要变更请联系企业管理员～")
                            }
                        } else {
                            ToastUtils.show("该转让用户未注册，请先注册～")
                        }
                        return@scopeNetLife
                    }
                    // The transfer request carries only the new phone number.
                    val data2 = EncryptData()
                    val param2 = MessageRequestParamBean()
                    param2.newPhoneNum = edtPhone!!.text.toString()

                    data2.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(param2),
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    val resp2 = Post<EncryptRespDataBean>("api/member/userCompany/transferCompanyAdmin")
                    {
                        json(Gson().toJson(data2))
                    }.await()
                    // The callback fires and the popup closes once the transfer returns, whatever
                    // resp2 says. Only a success shows the confirmation toast.
                    mOnChooseClickListener?.invoke(0)
                    timer?.cancel()
                    dismiss()
                    if (resp2.isSuccess){
                        ToastUtils.show("管理员转让成功！")
                    }
                }
            }
            R.id.cancelTV -> {
                timer?.cancel()
                dismiss()
            }
        }
    }

    /**
     * With a send pending, the button turns grey. Otherwise it turns red and reads "重新发送".
     */
    private fun sendCodeSelect() {
        if (null == getCodeTV) {
            return
        }
        if (isSendCode) {
            getCodeTV!!.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
        } else {
            getCodeTV!!.setTextColor(ResUtils.getColor(R.color.sp_red))
            getCodeTV!!.text = "重新发送"
        }
    }

    /**
     * Returns this so the call can be chained. The default is a no-op lambda.
     */
    fun setOnItemClickListener(onChooseClickListener: (Int) -> Unit = {}): CompanyTransferDialog {
        mOnChooseClickListener = onChooseClickListener
        return this
    }

    fun countDownTimer() {
        // The length comes from the current counter: 60 gives 60 * 1000L = 60000 ms, ticking every
        // 1000 ms.
        timer = object : CountDownTimer(mCounDownSecond * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                KLog.w("当时计数：$mCounDownSecond")
                // Each tick lowers the counter by one and shows it, so 60 becomes 59 and the
                // button reads "59S". If a tick finds the counter already at 0, it re-enables the
                // button early.
                if (mCounDownSecond == 0) {
                    KLog.w("结束 --- ")
                    isSendCode = false
                    getCodeTV!!.isEnabled = true
                    sendCodeSelect()
                } else {
                    mCounDownSecond -= 1
                    getCodeTV!!.text = mCounDownSecond.toString() + "S"
                }
            }

            // Resets the counter to 60 so the next countdownTimer call starts full. It then
            // unlocks the button and sets the resend label.
            override fun onFinish() {
                KLog.w("倒计时结束了..." + mCounDownSecond)
                timer?.cancel()
                mCounDownSecond = 60
                isSendCode = false
                getCodeTV!!.isEnabled = true
                sendCodeSelect()
                getCodeTV!!.text = "重新发送"
            }
        }.start()
    }

}
