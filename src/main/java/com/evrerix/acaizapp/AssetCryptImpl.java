package com.evrerix.acaizapp;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor, installed before the runtime starts. It decodes nothing: by the
 * owner's rule no working decoder is written here, and no asset is read through it.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
