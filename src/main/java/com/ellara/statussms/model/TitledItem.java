/*
 * Mutable holder for one title string, which stays null until setTitle is called.
 */
package com.ellara.statussms.model;

public class TitledItem{
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
