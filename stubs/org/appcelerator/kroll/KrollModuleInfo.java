package org.appcelerator.kroll;

/**
 * Stand-in for the app runtime's module metadata; of the eight strings it keeps the module id.
 */
public class KrollModuleInfo
{
    private final String id;
    private boolean isJSModule;

    public KrollModuleInfo(String name, String id, String guid, String version, String description,
            String author, String license, String copyright) {
        // Titanium's KrollModuleInfo keeps all eight strings; this stub drops every one but id.
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isJSModule() {
        return isJSModule;
    }

    public void setIsJSModule(boolean isJSModule) {
        this.isJSModule = isJSModule;
    }
}
