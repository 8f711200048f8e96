/*
 * Checks that the application Robolectric builds from the manifest starts the script runtime as
 * expected. At start it should register six module bootstraps and one CommonJS source, run four
 * onAppCreate hooks, record module infos in a fixed order and install the asset decryptor. It also
 * checks that the launcher activity, package and permission agree with the app info. Two tests
 * call onCreate on a fresh AAiZappApplication under a plain Application config, with shadows that
 * make one step throw, and check what was logged and registered before the failure. The module
 * info list is static and outlives each test's application, so it is cleared after every test.
 */
package com.evrerix.acaizapp;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.*;

import org.appcelerator.kroll.*;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;

/** The app as Robolectric starts it from src/main/AndroidManifest.xml, and onCreate's error paths. */
@RunWith(RobolectricTestRunner.class)
public class AAiZappApplicationTest
{
    /**
     * One shared instance, so the test can use assertSame to prove that onCreate lets this very
     * exception through, not a wrapper.
     */
    static final IllegalStateException HOOK_FAILURE = new IllegalStateException("hook failed");

    /**
     * Used only by the test that names it; instrumentedPackages must list ti.animation, or
     * Robolectric cannot shadow this non-Android class.
     */
    @Implements(ti.animation.TiAnimationModule.class)
    public static class FailingHook
    {
        @Implementation
        public static void onAppCreate(TiApplication app) {
            throw HOOK_FAILURE;
        }
    }

    @Implements(V8Runtime.class)
    public static class RuntimeMissingModuleClass
    {
        @Implementation
        public void addExternalModule(String libName, Class<?> moduleClass) {
            // Acts as if the bootstrap class could not be loaded, from the very first module that
            // onCreate adds.
            throw new NoClassDefFoundError(moduleClass.getName());
        }
    }

    /**
     * In the default config this is the AAiZappApplication that Robolectric already started; the
     * two failure tests switch it to a plain Application and build their own.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetModuleInfos() {
        KrollModule.getCustomModuleInfoList().clear();
    }

    private static List<String> moduleInfos() {
        List<String> infos = new ArrayList<>();
        for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
            // Keeps registration order and marks CommonJS modules, so for example the playservices
            // info reads "ti.playservices (js)".
            infos.add(info.getId() + (info.isJSModule() ? " (js)" : ""));
        }
        return infos;
    }

    @Test
    public void startInitialisesTheRuntimeWithEveryModule() {
        assertTrue(app instanceof AAiZappApplication);
        Map<String, String> modules = new TreeMap<>();
        ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().forEach((id, c) -> modules.put(id, c.getName()));
        assertEquals("{av.imageview=av.imageview.ImageviewAndroidBootstrap, "
                + "com.williamrijksen.onesignal=com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap, "
                + "facebook=facebook.FacebookBootstrap, ti.animation=ti.animation.TiAnimationBootstrap, "
                + "ti.barcode=ti.barcode.BarcodeBootstrap, ti.playservices=ti.playservices.PlayServicesBootstrap}",
                modules.toString());
        assertEquals(ti.playservices.CommonJsSourceProvider.class, V8Runtime.getExternalCommonJsModules().get("ti.playservices"));
        for (String hook : new String[] {"TiFacebookModule", "TiAnimationModule", "ComWilliamrijksenOnesignalModule", "ImageViewModule"}) {
            // Each hook stub logs "onAppCreate " plus its app argument under its own class name,
            // so an equal first message shows the hook was handed this application.
            assertEquals(hook, "onAppCreate " + app, ShadowLog.getLogsForTag(hook).get(0).msg);
        }
        // This order matters to the failing-hook test: once ti.animation's hook throws, only
        // facebook's info has been added.
        assertEquals(Arrays.asList("facebook", "ti.animation", "com.williamrijksen.onesignal", "av.imageview",
                "ti.barcode", "ti.playservices (js)"), moduleInfos());
    }

    @Test
    public void launcherIntentOpensTheActivityTitledWithTheAppName() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage("com.evrerix.acaizapp");
        assertEquals(AAiZappActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Açai Zapp", Robolectric.buildActivity(AAiZappActivity.class, intent).setup().get().getTitle().toString());
    }

    @Test
    public void installedPackageAgreesWithAppInfo() throws Exception {
        AAiZappAppInfo info = (AAiZappAppInfo) ((TiApplication) app).getAppInfo();
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(info.getId(), pkg.packageName);
        assertEquals(info.getName(), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
        assertEquals(info.getVersion(), pkg.versionName);
    }

    @Test
    public void mapsReceivePermissionIsDeclaredAtSignatureLevelAndUsed() throws Exception {
        String name = Manifest.permission.MAPS_RECEIVE;
        // The app's permission constant must match the one in the ui module's Manifest.
        assertEquals(name, ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE);
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertEquals(name, pkg.permissions[0].name);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pkg.permissions[0].getProtection());
        // requestedPermissions must hold exactly this one name, with no other requested
        // permission.
        assertArrayEquals(new String[] {name}, pkg.requestedPermissions);
    }

    @Test
    public void assetDecryptorIsInstalled() {
        assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
    }

    @Test
    @Config(application = Application.class, shadows = FailingHook.class, instrumentedPackages = "ti.animation")
    public void failingHookStopsStartWithItsOwnExceptionBeforeItsModuleInfo() {
        assertSame(HOOK_FAILURE, assertThrows(RuntimeException.class, () -> new AAiZappApplication().onCreate()));
        // The error is logged under the application's tag before the exception leaves onCreate.
        assertEquals("Error invoking: ti.animation.TiAnimationModule.onAppCreate()",
                ShadowLog.getLogsForTag("AAiZappApplication").get(0).msg);
        // ti.animation's own info is missing, so an info is added only after its hook returns, and
        // later modules are never reached.
        assertEquals(Arrays.asList("facebook"), moduleInfos());
    }

    @Test
    @Config(application = Application.class, shadows = RuntimeMissingModuleClass.class,
            instrumentedPackages = "org.appcelerator.kroll.runtime.v8")
    public void moduleThatFailsToLoadIsLoggedAndRethrownWrapped() {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new AAiZappApplication().onCreate());
        // Unlike a failing hook, a loading error comes back wrapped, with the original error as
        // its cause.
        assertTrue(thrown.getCause() instanceof NoClassDefFoundError);
        // The message names facebook's bootstrap, the first module that onCreate adds.
        assertEquals("Failed to add external module: facebook.FacebookBootstrap",
                ShadowLog.getLogsForTag("AAiZappApplication").get(0).msg);
    }
}
