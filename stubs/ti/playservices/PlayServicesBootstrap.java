package ti.playservices;

/**
 * Stand-in for the ti.playservices (Google Play services) module's bootstrap, which the app adds to the script runtime by name.
 */
public final class PlayServicesBootstrap
{
}
