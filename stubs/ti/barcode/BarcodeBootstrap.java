package ti.barcode;

/**
 * Stand-in for the ti.barcode (camera barcode scanner) module's bootstrap, which the app adds to the script runtime by name.
 */
public final class BarcodeBootstrap
{
}
