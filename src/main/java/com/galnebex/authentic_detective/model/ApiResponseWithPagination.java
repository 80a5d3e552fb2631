/*
 * Gson envelope for a paged server reply: a payload of type T, the current and last page numbers,
 * and extra data of a second type T2 under "additional_data". The status code is a String here,
 * while ApiResponse holds an Integer for the same key, so the two envelopes cannot share
 * status-checking code without a conversion. All fields are boxed or references and stay null when
 * the server omits them.
 */
package com.galnebex.authentic_detective.model;

import com.google.gson.annotations.SerializedName;

public final class ApiResponseWithPagination<T, T2> {
    @SerializedName("data")
    private T data;

    @SerializedName("current_page")
    private Integer currentPage;

    /**
     * Kept as a nullable Integer, like current_page, so a reply without paging keys leaves both
     * null rather than 0.
     */
    @SerializedName("last_page")
    private Integer lastPage;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status")
    private Boolean status;

    @SerializedName("msg")
    private String message;

    @SerializedName("additionalMsg")
    private String additionalMessage;

    /**
     * Its shape is set by T2 at the call site. Gson fills it only when the reply has an
     * "additional_data" key.
     */
    @SerializedName("additional_data")
    private T2 additionalData;

    public ApiResponseWithPagination() {
    }

    public T getData() {
        return data;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public T2 getAdditionalData() {
        return additionalData;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAdditionalMessage(String additionalMessage) {
        this.additionalMessage = additionalMessage;
    }

    public void setAdditionalData(T2 additionalData) {
        this.additionalData = additionalData;
    }
}
