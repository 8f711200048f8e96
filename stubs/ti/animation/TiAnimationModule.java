package ti.animation;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the ti.animation (animation renderer) module: its start-up hook only logs that it ran, and with which app.
 */
public final class TiAnimationModule
{
    public static void onAppCreate(TiApplication app) {
        Log.d("TiAnimationModule", "onAppCreate " + app);
    }
}
