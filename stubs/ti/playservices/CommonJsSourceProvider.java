package ti.playservices;

/**
 * Stand-in for the ti.playservices module's CommonJS source, which the app registers by name;
 * it holds no script.
 */
public final class CommonJsSourceProvider
{
}
