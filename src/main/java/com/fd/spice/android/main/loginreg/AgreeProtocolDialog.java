/*
 * Shows a centered popup asking the user to accept the user agreement and the privacy policy. Both
 * titles in the text become red, tappable links that open the matching H5 page in WebViewActivity.
 * Callers must set isJiguang and the listeners before the popup is created and shown, because
 * onCreate reads isJiguang once. A tap on the decline text runs the cancel listener and dismisses;
 * a tap on the button runs the confirm listener and dismisses only when the popup is set to
 * auto-dismiss.
 */
package com.fd.spice.android.main.loginreg;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fd.spice.android.library_net.api.MJApiService;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.webview.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.utils.ResUtils;

public class AgreeProtocolDialog extends CenterPopupView implements View.OnClickListener {

    public boolean isJiguang = false;

    public AgreeProtocolDialog(@NonNull Context context) {
        super(context);
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.sp_main_dialog_protocol;
    }

    private TextView protocolTV;
    private TextView noAgreeProtocolTV;
    private Button agreeProtocolBtn;



    @Override
    protected void onCreate() {
        super.onCreate();

        protocolTV = findViewById(R.id.protocolContentTV);
        agreeProtocolBtn = findViewById(R.id.agreeProtocolBtn);
        noAgreeProtocolTV = findViewById(R.id.noagreeProtocolTV);

        protocolTV.setText(getContent());

        // In this mode the button only acknowledges, and the decline link is hidden while still
        // taking up its space, so only the confirm path remains.
        if (isJiguang) {
            agreeProtocolBtn.setText("知道了");
            noAgreeProtocolTV.setVisibility(INVISIBLE);
        }

        agreeProtocolBtn.setOnClickListener(this);
        noAgreeProtocolTV.setOnClickListener(this);

    }


    /**
     * 用户协议 隐私政策
     */
    private String userProtocolTag = "用户协议";
    private String privateProtocolTag = "隐私政策";
    /**
     * Field initializers run in textual order, so these lengths rely on the tag strings being
     * declared above them.
     */
    private int userProtocolTagLength = userProtocolTag.length();
    private int privateProtocolTagLength = privateProtocolTag.length();

    private CharSequence getContent() {
        String textViewContent = "已阅读并同意用户协议 和 隐私政策";
        // Both tags must occur in the text, or indexOf returns -1 and the span range is invalid.
        // Here the user tag spans 6 to 10 and the privacy tag 13 to 17 of the 17 characters.
        int userProtocolTagStart = textViewContent.indexOf(userProtocolTag);
        int privateProtocolTagStart = textViewContent.indexOf(privateProtocolTag);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textViewContent);
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                WebViewActivity.toWebPage(MJApiService.INSTANCE.getHost()+"h5inline/protocol/userProtocol","用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResUtils.getColor(R.color.sp_red));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privateProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.toWebPage(MJApiService.INSTANCE.getHost()+"h5inline/protocol/privateProtocol","隐私协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResUtils.getColor(R.color.sp_red));
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(userProtocolSpan, userProtocolTagStart, userProtocolTagStart + userProtocolTagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privateProtocolSpan, privateProtocolTagStart, privateProtocolTagStart + privateProtocolTagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not route taps to the clickable spans.
        // This needs protocolTV to be found first, as onCreate does before calling getContent.
        protocolTV.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableStringBuilder;
    }

    OnConfirmListener agreeListener;
    OnCancelListener noagreeListener;
    /**
     * 设置同意与不同意的监听
     *
     * @param agreeListener 同意
     * @param cancelListener 不同意
     * @return 当前弹窗
     */
    public AgreeProtocolDialog setListener(OnConfirmListener agreeListener, OnCancelListener cancelListener) {
        this.noagreeListener = cancelListener;
        this.agreeListener = agreeListener;
        return this;
    }


    @Override
    public void onClick(View v) {
        if (v == noAgreeProtocolTV) {
            if (noagreeListener != null) noagreeListener.onCancel();
            dismiss();
        } else if (v == agreeProtocolBtn) {
            if (agreeListener != null) {
                agreeListener.onConfirm();
            }

            // Unlike the decline path, dismissal here follows the popup's autoDismiss setting, so
            // a caller can keep the dialog open after confirming.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }


}
