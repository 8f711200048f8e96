package org.appcelerator.kroll.util;

/**
 * Stand-in for the app runtime's asset helper: it keeps the asset decryptor that it is given.
 */
public final class KrollAssetHelper
{
    /**
     * The asset decryptor; the app calls none of its members, so the stand-in declares none.
     */
    public interface AssetCrypt
    {
    }

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt assetCrypt) {
        KrollAssetHelper.assetCrypt = assetCrypt;
    }

    public static AssetCrypt getAssetCrypt() {
        return assetCrypt;
    }
}
