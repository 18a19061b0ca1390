/*
 * Holds one message and its numeric id. TopStatusTask fills one of these for each element of a
 * response's data array.
 */
package com.ellara.statussms.model;

public class Verification {

    private String message;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
