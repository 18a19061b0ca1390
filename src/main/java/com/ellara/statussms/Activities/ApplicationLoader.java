/*
 * Keeps the app-wide DataAdapter in a static field that StatusDisplayActivity and the tests read
 * directly, without a null check.
 */
package com.ellara.statussms.Activities;

import android.app.Application;

/**
 * Sets up the shared database once, before any screen asks it for rows.
 */
public class ApplicationLoader extends Application {

    public static DataAdapter database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = new DataAdapter(this).createDatabase().open();
    }
}
