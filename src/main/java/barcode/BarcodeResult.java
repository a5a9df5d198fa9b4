package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * Adapts both the modern and legacy barcode result types to one shape.
 */
public interface BarcodeResult {
    @Nullable
    Rect getBoundingBox();

    @Nullable
    Point[] getCornerPoints();

    @Nullable
    String getRawValue();

    int getFormat();

    int getValueType();
}
