// Stands in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge), which is not served: an app
// handler the page can call by name, given the page's data and a function to answer with.
// Written from the callers, which pass it as a lambda.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
