package facebook;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the Facebook sign-in module: its start-up hook only logs that it ran, and with which app.
 */
public final class TiFacebookModule
{
    public static void onAppCreate(TiApplication app) {
        Log.d("TiFacebookModule", "onAppCreate " + app);
    }
}
