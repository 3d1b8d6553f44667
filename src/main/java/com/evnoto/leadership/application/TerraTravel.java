/*
 * Creates one RestClient from the application context when the process starts and keeps it in a
 * static field.
 */
package com.evnoto.leadership.application;

import android.app.Application;

import com.evnoto.leadership.api.RestClient;

public class TerraTravel extends Application {
    private static RestClient dataStore;

    @Override
    public void onCreate() {
        super.onCreate();
        dataStore = new RestClient(getApplicationContext());
    }
}
