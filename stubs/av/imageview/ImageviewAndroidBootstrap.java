package av.imageview;

/**
 * Stand-in for the av.imageview (image view) module's bootstrap, which the app adds to the script runtime by name.
 */
public final class ImageviewAndroidBootstrap
{
}
