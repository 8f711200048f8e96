package com.williamrijksen.onesignal;

/**
 * Stand-in for the OneSignal push module's bootstrap, which the app adds to the script runtime by name.
 */
public final class ComWilliamrijksenOnesignalBootstrap
{
}
