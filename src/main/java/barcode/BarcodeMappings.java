/*
 * Static tables that translate the integer barcode format and value-type IDs into the library's
 * enum constants, plus two helpers for the scanner's logging. BarcodeScanner.reportDetection reads
 * formatsById and typesById to label each detected barcode. buildFormats turns the
 * ScannerOptions.formats bitmask into a config object by walking formatFlags. getLibraryName picks
 * a library name from whether the thick version is available and caches it for later calls.
 */
package barcode;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.mlkit_vision_barcode.zzby;
import com.google.android.gms.internal.mlkit_vision_barcode.zzji;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzko;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkp;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import scanner.ScannerOptions;

public final class BarcodeMappings {
    /**
     * Keys are single-bit flags from 1 to 4096, plus -1 for unknown. A key that is absent returns
     * null, and callers swap that for FORMAT_UNKNOWN.
     */
    public static final SparseArray<zzji> formatsById = new SparseArray<>();
    /**
     * Keys run consecutively from 0 to 12, so any value type outside that range has no entry.
     */
    public static final SparseArray<zzjj> typesById = new SparseArray<>();
    /**
     * Stays null until the first getLibraryName call, then holds the chosen name.
     */
    @VisibleForTesting
    public static final AtomicReference<String> cachedLibraryName = new AtomicReference<>();
    /**
     * Uses the same bit keys as formatsById but has no -1 entry, so iterating over it yields only
     * concrete formats. HashMap does not guarantee iteration order.
     */
    @SuppressLint({"UseSparseArrays"})
    public static final HashMap<Integer, zzkm> formatFlags = new HashMap<>();

    static {
        // IDs corresponding to library's constants.
        formatsById.put(-1, zzji.FORMAT_UNKNOWN);
        formatsById.put(1, zzji.FORMAT_CODE_128);
        formatsById.put(2, zzji.FORMAT_CODE_39);
        formatsById.put(4, zzji.FORMAT_CODE_93);
        formatsById.put(8, zzji.FORMAT_CODABAR);
        formatsById.put(16, zzji.FORMAT_DATA_MATRIX);
        formatsById.put(32, zzji.FORMAT_EAN_13);
        formatsById.put(64, zzji.FORMAT_EAN_8);
        formatsById.put(128, zzji.FORMAT_ITF);
        formatsById.put(256, zzji.FORMAT_QR_CODE);
        formatsById.put(512, zzji.FORMAT_UPC_A);
        formatsById.put(1024, zzji.FORMAT_UPC_E);
        formatsById.put(2048, zzji.FORMAT_PDF417);
        formatsById.put(4096, zzji.FORMAT_AZTEC);

        // IDs corresponding to library's constants.
        typesById.put(0, zzjj.TYPE_UNKNOWN);
        typesById.put(1, zzjj.TYPE_CONTACT_INFO);
        typesById.put(2, zzjj.TYPE_EMAIL);
        typesById.put(3, zzjj.TYPE_ISBN);
        typesById.put(4, zzjj.TYPE_PHONE);
        typesById.put(5, zzjj.TYPE_PRODUCT);
        typesById.put(6, zzjj.TYPE_SMS);
        typesById.put(7, zzjj.TYPE_TEXT);
        typesById.put(8, zzjj.TYPE_URL);
        typesById.put(9, zzjj.TYPE_WIFI);
        typesById.put(10, zzjj.TYPE_GEO);
        typesById.put(11, zzjj.TYPE_CALENDAR_EVENT);
        typesById.put(12, zzjj.TYPE_DRIVER_LICENSE);
        formatFlags.put(1, zzkm.CODE_128);
        formatFlags.put(2, zzkm.CODE_39);
        formatFlags.put(4, zzkm.CODE_93);
        formatFlags.put(8, zzkm.CODABAR);
        formatFlags.put(16, zzkm.DATA_MATRIX);
        formatFlags.put(32, zzkm.EAN_13);
        formatFlags.put(64, zzkm.EAN_8);
        formatFlags.put(128, zzkm.ITF);
        formatFlags.put(256, zzkm.QR_CODE);
        formatFlags.put(512, zzkm.UPC_A);
        formatFlags.put(1024, zzkm.UPC_E);
        formatFlags.put(2048, zzkm.PDF417);
        formatFlags.put(4096, zzkm.AZTEC);
    }

    /**
     * A mask of 0 selects every format; otherwise each table bit set in the mask is added. For
     * example, formats = 257 (1 | 256) gives CODE_128 and QR_CODE, while a bit with no entry, such
     * as 8192, is ignored.
     */
    public static zzkp buildFormats(ScannerOptions options) {
        int formatsFlag = options.formats;
        zzby<zzkm> formatsInOption = new zzby<>();
        if (formatsFlag == 0) {
            formatsInOption.zze(formatFlags.values());
        } else {
            for (Map.Entry<Integer, zzkm> entry : formatFlags.entrySet()) {
                if ((formatsFlag & entry.getKey().intValue()) != 0) {
                    formatsInOption.zzd(entry.getValue());
                }
            }
        }
        zzko commonConfigParams = new zzko();
        commonConfigParams.zza(formatsInOption.zzf());
        return commonConfigParams.zzb();
    }

    /**
     * After the first call the cached name is returned, even if thick-version availability changes
     * later in the process.
     */
    public static String getLibraryName() {
        if (cachedLibraryName.get() != null) {
            return cachedLibraryName.get();
        }
        boolean isThickVersion = ModernDetector.isThickVersionAvailable(MlKitContext.getInstance().getApplicationContext());
        String libraryName = isThickVersion ? "barcode-scanning" : "play-services-mlkit-barcode-scanning";
        cachedLibraryName.set(libraryName);
        return libraryName;
    }
}
