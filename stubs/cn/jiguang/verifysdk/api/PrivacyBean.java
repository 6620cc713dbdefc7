// Stands in for JVerification's PrivacyBean (cn.jiguang.verifysdk.api), which is not served: a
// named policy link on the sign-in page. Written from the callers.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
