// Stands in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which is not served.
// Written from the callers, kept small: a WebView that keeps the app's handlers by name and
// passes JSON messages both ways. App to page: callHandler evaluates
// `window.appBridgeReceive(message)`; calls made before a page has finished loading wait for it
// (BridgeWebViewClient reports the page's progress). Page to app: the page calls
// `appBridge.send(message)` (a JavaScript interface). A message is
// {"handlerName", "data", "callbackId"} for a call, {"responseId", "responseData"} for an answer.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String PAGE_INTERFACE = "appBridge";
    private static final String PAGE_RECEIVER = "window.appBridgeReceive";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /** Messages waiting for the page; null while a loaded page can take them. */
    private List<String> pending = new ArrayList<>();
    private long nextCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInbox(), PAGE_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "app_cb_" + (++nextCallbackId);
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatch(message.toString());
    }

    void pageStarted() {
        if (pending == null) {
            pending = new ArrayList<>();
        }
    }

    void pageFinished() {
        List<String> queued = pending;
        pending = null;
        if (queued != null) {
            for (String message : queued) {
                dispatch(message);
            }
        }
    }

    private void dispatch(String message) {
        if (pending != null) {
            pending.add(message);
            return;
        }
        evaluateJavascript(PAGE_RECEIVER + " && " + PAGE_RECEIVER + "(" + JSONObject.quote(message) + ");", null);
    }

    private void receive(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        if (message.has("responseId")) {
            CallBackFunction callBack = callbacks.remove(message.optString("responseId"));
            if (callBack != null) {
                callBack.onCallBack(message.isNull("responseData") ? null : message.optString("responseData"));
            }
            return;
        }
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        final String callbackId = message.isNull("callbackId") ? null : message.optString("callbackId");
        handler.handler(message.isNull("data") ? null : message.optString("data"), responseData -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
            } catch (JSONException e) {
                return;
            }
            dispatch(response.toString());
        });
    }

    /** What the page reaches as `appBridge`; its calls arrive off the main thread. */
    private final class PageInbox {
        @JavascriptInterface
        public void send(String message) {
            mainHandler.post(() -> receive(message));
        }
    }
}
