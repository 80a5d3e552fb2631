package com.galnebex.authentic_detective.model;

import m6.JsonField;

/**
 * Envelope for paged replies. T is the page payload and T2 is the extra data sent under
 * additional_data.
 */
public final class ApiResponseWithPagination<T, T2> {
    @JsonField("data")
    private T data;

    /**
     * Together with last_page this tells callers whether more pages remain, e.g. current 3 of last
     * 3 means the list is complete. Both may be null.
     */
    @JsonField("current_page")
    private Integer currentPage;

    @JsonField("last_page")
    private Integer lastPage;

    /**
     * Kept as a String here, unlike the Integer used in ApiResponse, so callers must compare it as
     * text.
     */
    @JsonField("status_code")
    private String statusCode;

    @JsonField("status")
    private Boolean status;

    @JsonField("msg")
    private String message;

    @JsonField("additionalMsg")
    private String additionalMessage;

    @JsonField("additional_data")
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
