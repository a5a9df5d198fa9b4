/*
 * Holds a ScannerFactory and a d_2 value together so both can be passed around as one.
 */
package barcode;

public final class ScannerComponents {
    public final ScannerFactory factory;
    public final com.google.mlkit.common.sdkinternal.d_2 event;

    public ScannerComponents(ScannerFactory factory, com.google.mlkit.common.sdkinternal.d_2 event) {
        this.factory = factory;
        this.event = event;
    }
}
