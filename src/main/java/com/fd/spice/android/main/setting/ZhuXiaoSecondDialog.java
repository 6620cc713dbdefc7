/*
 * Shows a centred popup with confirm and cancel buttons, and routes each tap to the listeners
 * stored by setListener. The buttons are found and given this class as their click handler in
 * onCreate, so the listeners can be stored before the popup is shown.
 */
package com.fd.spice.android.main.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fd.spice.android.main.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ZhuXiaoSecondDialog extends CenterPopupView implements View.OnClickListener {

    private TextView onConfirmTV, cancelTV;

    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;

    public ZhuXiaoSecondDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sp_main_dialog_zhuxiaosecond;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        onConfirmTV = findViewById(R.id.confirmTV);
        cancelTV = findViewById(R.id.cancelTV);
        onConfirmTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
    }

    /**
     * Null listeners are allowed and are skipped on tap. The method returns the dialog itself for
     * chaining.
     */
    public ZhuXiaoSecondDialog setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Cancel closes the popup unconditionally. Confirm closes it only when
        // popupInfo.autoDismiss is on, so otherwise the confirm listener is responsible for
        // dismissing it.
        if (view == cancelTV) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (view == onConfirmTV) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }
}
