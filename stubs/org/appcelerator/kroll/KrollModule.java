package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app runtime's module base: it keeps each custom module info that it is given.
 */
public class KrollModule
{
    private static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<>();

    public static void addCustomModuleInfo(KrollModuleInfo info) {
        customModuleInfoList.add(info);
    }

    public static List<KrollModuleInfo> getCustomModuleInfoList() {
        return customModuleInfoList;
    }
}
