/*
 * Contract for a detection backend: detect barcodes in an image, report whether it is ready, and
 * release its resources.
 */
package barcode;

import com.google.mlkit.common.MlKitException;

import java.util.List;

import image.InputImage;
import scanner.Barcode;

public interface Detector {
    List<Barcode> detect(InputImage image) throws MlKitException;

    boolean isReady() throws MlKitException;

    void release();
}
