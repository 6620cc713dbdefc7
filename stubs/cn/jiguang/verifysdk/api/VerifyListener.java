// Stands in for JVerification's login callback (cn.jiguang.verifysdk.api), which is not served:
// told the result code, token or message, and operator of JVerificationInterface.loginAuth.
// Written from the callers, which pass it as a lambda.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
