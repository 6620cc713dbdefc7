/*
 * Shows a bottom popup that offers to call a phone number, with a call row and a cancel button
 * that report to listeners supplied by the caller. Callers set the number with setShowContent and
 * the listeners with setListener before the popup is shown, because onCreate reads showContent
 * when it builds the view and onClick reads both listeners.
 */
package com.fd.spice.android.base.widget.webview;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fd.spice.android.base.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.base.AppManger;

public class TelPhoneDialog extends BottomPopupView implements View.OnClickListener{
    private TextView phoneNumTV,cancelTV;
    private String showContent;
    private LinearLayout callPhoneLL;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    /**
     * Adds the translucent-navigation flag to whichever activity AppManger reports on top at
     * construction time, so an activity must already be on top when the dialog is created.
     */
    public TelPhoneDialog(Context context) {
        super(context);
        //导航栏半透明
        AppManger.getManger().getTopActivity().getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_customer_tel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        phoneNumTV=findViewById(R.id.phoneNumTV);
        // If setShowContent was never called, string concatenation turns the null into the text
        // "null" after the fixed label.
        phoneNumTV.setText("呼叫 "+showContent);
        cancelTV=findViewById(R.id.cancelTV);
        cancelTV.setOnClickListener(this);
        callPhoneLL=findViewById(R.id.callPhoneLL);
        callPhoneLL.setOnClickListener(this);
    }
    /**
     * Either listener may be null, because onClick checks each one before calling it. Returns this
     * so the call can be chained.
     */
    public TelPhoneDialog setListener(OnConfirmListener confirmListener,OnCancelListener cancelListener)
    {
        this.cancelListener=cancelListener;
        this.confirmListener=confirmListener;
        return this;
    }
    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    @Override
    public void onClick(View view) {
        // Cancel always dismisses the popup; the call row dismisses it only when the popup's
        // autoDismiss option is on.
        if (view==cancelTV){
            if (cancelListener!=null)
                cancelListener.onCancel();
            dismiss();
        }else if (view==callPhoneLL){
            if (confirmListener!=null)
                confirmListener.onConfirm();
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }
}
