package com.williamrijksen.onesignal;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the OneSignal push module: its start-up hook only logs that it ran, and with which app.
 */
public final class ComWilliamrijksenOnesignalModule
{
    public static void onAppCreate(TiApplication app) {
        Log.d("ComWilliamrijksenOnesignalModule", "onAppCreate " + app);
    }
}
