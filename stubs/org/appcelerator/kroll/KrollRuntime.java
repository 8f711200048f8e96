package org.appcelerator.kroll;

import android.content.Context;

/**
 * Stand-in for the app runtime's script runtime: init keeps the runtime that it is handed.
 */
public abstract class KrollRuntime
{
    private static KrollRuntime instance;

    public static void init(Context context, KrollRuntime runtime) {
        instance = runtime;
    }

    public static KrollRuntime getInstance() {
        return instance;
    }
}
