package com.galnebex.authentic_detective.model.authenticate.pricing;

import java.io.Serializable;

import m6.b_2;

/**
 * Response holder for a payment token read through the b_2 field annotation.
 */
public final class ResponsePaypalToken implements Serializable {
    @b_2("token")
    private String token;

    /**
     * Maps an absent token to an empty string so callers never see null.
     */
    public final String getToken() {
        String token = this.token;
        return token == null ? "" : token;
    }
}
