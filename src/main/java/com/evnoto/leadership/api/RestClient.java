package com.evnoto.leadership.api;

import android.content.Context;

/**
 * Created once at start-up by the application. It holds the application context, which lives as
 * long as the process.
 */
public class RestClient {
    private final Context context;

    public RestClient(Context context) {
        this.context = context;
    }
}
