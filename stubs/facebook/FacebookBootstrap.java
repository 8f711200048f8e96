package facebook;

/**
 * Stand-in for the Facebook sign-in module's bootstrap, which the app adds to the script runtime by name.
 */
public final class FacebookBootstrap
{
}
