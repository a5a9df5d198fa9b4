/*
 * Adapts the newer detector result to BarcodeResult by calling its accessors.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzmf;

public final class MlKitBarcode implements BarcodeResult {
    public final zzmf barcode;

    public MlKitBarcode(zzmf barcode) {
        this.barcode = barcode;
    }

    @Override
    @Nullable
    public final Rect getBoundingBox() {
        Point[] cornerPoints = this.barcode.zze();
        // With no corner points there is no box, so null is returned instead of a Rect built from
        // the sentinel values.
        if (cornerPoints == null) {
            return null;
        }
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        // Each point widens the box. For example, (3,4) and (9,1) give left 3, top 1, right 9,
        // bottom 4.
        for (Point point : cornerPoints) {
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        // Right and bottom are the extreme coordinates themselves, not one past them.
        return new Rect(left, top, right, bottom);
    }

    @Override
    @Nullable
    public final Point[] getCornerPoints() {
        return this.barcode.zze();
    }

    @Override
    @Nullable
    public final String getRawValue() {
        return this.barcode.zzc();
    }

    @Override
    public final int getFormat() {
        return this.barcode.zza();
    }

    @Override
    public final int getValueType() {
        return this.barcode.zzf();
    }
}
