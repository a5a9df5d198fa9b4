/*
 * Adapts the legacy detector result to BarcodeResult by reading its fields directly.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

public final class LegacyBarcode implements BarcodeResult {
    public final zzq barcode;

    public LegacyBarcode(zzq barcode) {
        this.barcode = barcode;
    }

    @Override
    @Nullable
    public final Rect getBoundingBox() {
        // The box spans the smallest and largest corner coordinates. For example, corners (10,20),
        // (50,22), (48,60) and (8,58) give Rect(8, 20, 50, 60). Corners are not checked for null
        // here. With an empty array the sentinels remain, giving left MAX_VALUE and right
        // MIN_VALUE.
        zzq barcode = this.barcode;
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        int i = 0;
        while (true) {
            // The array is read from the field again on each pass, and the loop ends when the
            // index reaches its length.
            Point[] pointArr = barcode.zze;
            if (i >= pointArr.length) {
                return new Rect(left, top, right, bottom);
            }
            Point point = pointArr[i];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
            i++;
        }
    }

    @Override
    @Nullable
    public final Point[] getCornerPoints() {
        return this.barcode.zze;
    }

    @Override
    @Nullable
    public final String getRawValue() {
        return this.barcode.zzb;
    }

    @Override
    public final int getFormat() {
        return this.barcode.zza;
    }

    @Override
    public final int getValueType() {
        return this.barcode.zzd;
    }
}
