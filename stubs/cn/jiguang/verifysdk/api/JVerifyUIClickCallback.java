// Stands in for JVerification's custom-view click callback (cn.jiguang.verifysdk.api), which is
// not served: told of a tap on a view added to the sign-in page. This stand-in shows no page, so
// it is never called. Written from the callers, which pass it as a lambda.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
