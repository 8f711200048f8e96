/*
 * Boots the Titanium runtime for this app when Android creates the application object. onCreate
 * runs in a fixed order: it publishes app info, sets the asset crypt, and registers each native
 * module bootstrap and one CommonJS source. It then initializes KrollRuntime with the V8Runtime,
 * runs postOnCreate, calls each module's static onAppCreate hook by reflection and records module
 * metadata. Each step that loads a class by name aborts startup with a RuntimeException if it
 * fails, so a module missing from the build stops the app at launch.
 */
package com.evrerix.acaizapp;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class AAiZappApplication
    extends org.appcelerator.titanium.TiApplication
{

    private static final String TAG = "AAiZappApplication";

    /**
     * The base TiApplication setup runs before anything here touches appInfo or the runtime.
     */
    public void onCreate() {
        super.onCreate();

        // appInfo is an inherited field, filled in here before postAppInfo() is called.
        appInfo = new AAiZappAppInfo(this);
        postAppInfo();

        // Set before KrollRuntime.init below, so the asset helper has its crypt before the runtime
        // is started.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // One runtime instance collects every module registration and is handed to KrollRuntime
        // only after all of them succeed.
        V8Runtime runtime = new V8Runtime();

        // Each block below follows this pattern: Class.forName loads the bootstrap by name. A
        // missing class raises the checked ClassNotFoundException, which is logged and wrapped in
        // a RuntimeException, while a RuntimeException is rethrown unchanged. Either way onCreate
        // stops, so no later module is registered and KrollRuntime.init never runs.
        try {
            runtime.addExternalModule("facebook", (Class) Class.forName("facebook.FacebookBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "facebook.FacebookBootstrap");
            // Example: a NoClassDefFoundError is an Error, not a RuntimeException, so it becomes
            // the cause of a new RuntimeException.
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiAnimationBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.animation.TiAnimationBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.BarcodeBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.barcode.BarcodeBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }

        try {
            // Unlike the calls above this is static on V8Runtime, so the CommonJS source is
            // registered on the class, not on the runtime instance; ti.playservices is registered
            // both ways.
            V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }

        // Runs only after every bootstrap and CommonJS registration above has been added to
        // runtime.
        KrollRuntime.init(this, runtime);

        // postOnCreate comes after KrollRuntime.init, and the onAppCreate hooks below run only
        // after it.
        postOnCreate();

        try {
            // onAppCreate is looked up as a static method (invoke target null) taking a
            // TiApplication and is called with this application. Four modules get this hook;
            // ti.barcode and ti.playservices get only metadata below.
            Class.forName("facebook.TiFacebookModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" + "()");
            // Exceptions thrown inside onAppCreate arrive wrapped in InvocationTargetException,
            // and unwrapping exposes the real one. Example: an IllegalStateException from the hook
            // is rethrown as itself, while a NoSuchMethodException for a missing hook is wrapped
            // in a RuntimeException.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }
        // Metadata is recorded only after the module's hook returns, so a failed hook leaves this
        // module and all later ones unrecorded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "8.0.0", "facebook", "Alex Sample and Sam Example (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Alex Sample, Copyright (c) 2009-present by Appcelerator"));

        try {
            Class.forName("ti.animation.TiAnimationModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "ti.animation.TiAnimationModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "3.0.0", "ti.animation", "Jordan Placeholder", "Apache 2.0", "Copyright (c) 2016-present by Jordan Placeholder"));

        try {
            Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.0.1", "com.williamrijksen.onesignal", "Casey Demo", "Specify your license", "Copyright (c) 2018 by Casey Demo"));

        try {
            Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Robin Sample", "MIT", "Copyright (c) 2016-present by Robin Sample"));
        // ti.barcode has a bootstrap above but no onAppCreate call, so only its metadata is added.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "4.0.2", "Lets you process 1D/2D barcodes.", "Taylor Example & Morgan Demo", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
        KrollModuleInfo info = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
        // ti.playservices is flagged as a JS module, matching its CommonJS source provider
        // registration above.
        info.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(info);
    }

    /**
     * Empty override: no check of this app's custom modules runs against the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {

    }

}
