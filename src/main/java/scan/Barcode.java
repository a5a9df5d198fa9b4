package scan;

/** A barcode read from a camera frame: its raw value. */
public final class Barcode {
    private final String value;

    public Barcode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
