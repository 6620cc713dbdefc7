// Stands in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk.api), which is not
// served: told of events on the sign-in page. This stand-in shows no page, so it is never called.
// Written from the callers.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
