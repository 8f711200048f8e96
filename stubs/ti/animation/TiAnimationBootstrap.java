package ti.animation;

/**
 * Stand-in for the ti.animation (animation renderer) module's bootstrap, which the app adds to the script runtime by name.
 */
public final class TiAnimationBootstrap
{
}
