package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the app runtime's root activity: as it is created it has its application verify the
 * custom modules, and it shows no script's screen.
 */
public class TiRootActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TiApplication) getApplication()).verifyCustomModules(this);
    }
}
