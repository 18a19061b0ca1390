/*
 * Carries the HTTP status code and response text from HttpRequester. The body is set only for
 * status 200, so it stays null for any other code.
 */
package com.ellara.statussms.network;

public class ApiResponse {

    private int code;
    private String body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
