package com.fd.spice.android.base.contract;

/**
 * 所有接口返回值的基类：code、message、currentDate 由 Gson 按同名 JSON 字段填充。
 * Java 类，这样 Kotlin 调用方既可写 resp.isSuccess 也可写 resp.isSuccess()。
 */
public class BaseResponse {

    /**
     * 接口状态码，200 为成功（与 YBJSONConverter 的 successCode 一致）
     */
    private Integer code;

    private String message;

    /**
     * 服务器当前时间
     */
    private String currentDate;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * A missing code counts as failure.
     */
    public boolean isSuccess() {
        return code != null && code == 200;
    }
}
