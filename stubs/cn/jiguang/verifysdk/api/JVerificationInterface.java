// Stands in for JVerification's JVerificationInterface (cn.jiguang.verifysdk.api), which is not
// served. Written from the callers: one-tap sign-in through the carrier is a remote service, so
// this stand-in reports it as unavailable: init never succeeds, verification is never enabled,
// and preLogin and loginAuth answer at once with a failure code (neither 7000 nor 6000).
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {

    /** The code both calls report: the environment does not support verification. */
    private static final int CODE_UNAVAILABLE = 2016;
    private static final String MESSAGE_UNAVAILABLE = "one-tap sign-in is not available";

    private JVerificationInterface() {
    }

    public static void init(Context context) {
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null);
        }
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null, null);
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
