package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the av.imageview (image view) module: its start-up hook only logs that it ran, and with which app.
 */
public final class ImageViewModule
{
    public static void onAppCreate(TiApplication app) {
        Log.d("ImageViewModule", "onAppCreate " + app);
    }
}
