/*
 * Shows a popup anchored to the bottom of the screen with a call row and a cancel button. The call
 * row's label is built from showContent when the popup is created. Taps on the call row go to the
 * confirm listener, and taps on cancel go to the cancel listener, as stored by setListener.
 */
package com.fd.spice.android.main.setting;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fd.spice.android.main.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.base.AppManger;

public class TelPhoneDialog extends BottomPopupView implements View.OnClickListener {

    private TextView phoneNumTV, cancelTV;

    private LinearLayout callPhoneLL;

    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;

    private String showContent;

    /**
     * The constructor acts on the window of the activity returned by AppManger's getTopActivity,
     * so such an activity must exist when the dialog is built. Nothing in this class clears the
     * flag again, so it stays on that window after dismissal.
     */
    public TelPhoneDialog(Context context) {
        super(context);
        //导航栏半透明
        AppManger.getManger().getTopActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.main_dialog_customer_tel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        phoneNumTV = findViewById(R.id.phoneNumTV);
        // showContent is read only here, so setShowContent must be called before the popup is
        // created; if it was never set, Java string concatenation renders it as null.
        phoneNumTV.setText("呼叫 " + showContent);
        cancelTV = findViewById(R.id.cancelTV);
        cancelTV.setOnClickListener(this);
        callPhoneLL = findViewById(R.id.callPhoneLL);
        callPhoneLL.setOnClickListener(this);
    }

    public TelPhoneDialog setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Stores the text shown after the fixed prefix on the call row; it has no effect once onCreate
     * has already run.
     */
    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    @Override
    public void onClick(View view) {
        // Cancel always dismisses. A tap on the call row runs the confirm listener and dismisses
        // only when autoDismiss is on, so without it the listener must close the popup.
        if (view == cancelTV) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (view == callPhoneLL) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }
}
