// Stands in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), which is not served: an
// answer to a call across the bridge. Written from the callers, which pass it as a lambda.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
