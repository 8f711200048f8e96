package ti.modules.titanium.ui;

public final class Manifest {
    /**
     * Holds the app's own package-qualified name and must match com.evrerix.acaizapp.Manifest.
     */
    public static final class permission {
        public static final String MAPS_RECEIVE="com.evrerix.acaizapp.permission.MAPS_RECEIVE";
    }
}
