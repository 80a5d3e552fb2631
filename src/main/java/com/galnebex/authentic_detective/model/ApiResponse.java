/*
 * Gson envelope for a server reply: the payload of type T sits under "data", alongside an integer
 * status code, a boolean status and two message strings. Every field is a boxed or reference type,
 * so any key the JSON omits stays null, and callers of the getters must handle null.
 */
package com.galnebex.authentic_detective.model;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
    @SerializedName("data")
    private T data;

    @SerializedName("status_code")
    private Integer statusCode;

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String message;

    @SerializedName("additionalMsg")
    private String additionalMsg;

    public ApiResponse() {
    }

    public T getData() {
        return data;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAdditionalMsg() {
        return additionalMsg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAdditionalMsg(String additionalMsg) {
        this.additionalMsg = additionalMsg;
    }
}
