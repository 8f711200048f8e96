/*
 * Supplies the Titanium runtime with this app's fixed metadata through the ITiAppInfo interface:
 * id, name, version, publisher, deploy and build type, icon and display flags. Every method
 * returns a hard-coded literal and the constructor keeps no state, so all instances answer alike
 * and changing a value means editing its literal here.
 */
package com.evrerix.acaizapp;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class AAiZappAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    public AAiZappAppInfo(TiApplication app) {
    }

    public String getDeployType() {
        return "production";
    }

    public String getId() {
        return "com.evrerix.acaizapp";
    }

    public String getName() {
        return "Açai Zapp";
    }

    public String getVersion() {
        return "9.19.9";
    }

    public String getPublisher() {
        return "appdeveloper";
    }

    public String getUrl() {
        return "http://www.appmaker.example";
    }

    public String getCopyright() {
        return "2016 by appdeveloper";
    }

    public String getDescription() {
        return "undefined";
    }

    public String getIcon() {
        return "appicon.png";
    }

    public boolean isAnalyticsEnabled() {
        return false;
    }

    public String getGUID() {
        return "YOUR_APP_GUID";
    }

    public boolean isFullscreen() {
        return false ;
    }

    public String getBuildType() {
        return "";
    }

}
