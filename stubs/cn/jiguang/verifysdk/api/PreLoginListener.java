// Stands in for JVerification's pre-login callback (cn.jiguang.verifysdk.api), which is not
// served: told the result code and message of JVerificationInterface.preLogin. Written from the
// callers, which pass it as a lambda.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject extra);
}
