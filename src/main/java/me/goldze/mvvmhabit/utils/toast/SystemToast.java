package me.goldze.mvvmhabit.utils.toast;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import me.goldze.mvvmhabit.utils.toast.config.IToast;

/**
 * IToast over a system text toast. When a view is set, the text goes to that view (itself when it
 * is a TextView, else its child with id android.R.id.message).
 */
final class SystemToast implements IToast {
    private final Toast mToast;
    private TextView mMessageView;

    SystemToast(Application application) {
        mToast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
    }

    @Override
    public void show() {
        mToast.show();
    }

    @Override
    public void cancel() {
        mToast.cancel();
    }

    @Override
    public void setText(CharSequence text) {
        if (mMessageView != null) {
            mMessageView.setText(text);
        } else {
            mToast.setText(text);
        }
    }

    @Override
    public void setView(View view) {
        mToast.setView(view);
        mMessageView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
    }

    @Override
    public void setDuration(int duration) {
        mToast.setDuration(duration);
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        mToast.setMargin(horizontalMargin, verticalMargin);
    }
}
