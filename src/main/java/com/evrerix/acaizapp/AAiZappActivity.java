/*
 * Gives the app its own TiRootActivity subclass, adding no behavior.
 */
package com.evrerix.acaizapp;

public final class AAiZappActivity
    extends org.appcelerator.titanium.TiRootActivity
{
}
