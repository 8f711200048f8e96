package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the app runtime's Application: it keeps the app's metadata and runs no scripts.
 */
public abstract class TiApplication extends Application
{
    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Hands the metadata in appInfo on to the runtime, which here only logs it.
     */
    protected void postAppInfo() {
        Log.i(TAG, "App " + appInfo.getId() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
    }

    protected void postOnCreate() {
        Log.i(TAG, "Started " + appInfo.getName());
    }

    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
