/*
 * Holds the app's MAPS_RECEIVE permission name as a string constant.
 */
package com.evrerix.acaizapp;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.evrerix.acaizapp.permission.MAPS_RECEIVE";
    }
}
