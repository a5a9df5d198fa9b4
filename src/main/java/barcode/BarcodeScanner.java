/*
 * An ML Kit task that holds the scanner options and the Detector chosen by ScannerFactory, and
 * logs detection telemetry. reportDetection converts each result's format and value type into enum
 * labels. It then logs one per-call OnDeviceDetectionEvent and one aggregated request, both
 * carrying those labels, the image description and the requested formats. The constructor chooses
 * the logger from BarcodeMappings.getLibraryName.
 */
package barcode;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.mlkit_vision_barcode.zzby;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzea;
import com.google.android.gms.internal.mlkit_vision_barcode.zzix;
import com.google.android.gms.internal.mlkit_vision_barcode.zziy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzji;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzld;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlp;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.List;
import java.util.Objects;

import events.AggregatedEventProvider;
import image.InputImage;
import imaging.FrameTracker;
import imaging.ImageConverter;
import scanner.Barcode;
import scanner.ScannerOptions;
import app.client.Preconditions;

public final class BarcodeScanner extends MLTask<List<Barcode>, InputImage> {
    public static final ImageConverter converter = ImageConverter.INSTANCE;
    /**
     * Read by OnDeviceDetectionEvent when it builds its payload, not copied when the event is
     * created.
     */
    public boolean reported;
    public final FrameTracker tracker = new FrameTracker();
    public final ScannerOptions options;
    public final zzld logger;
    public final Detector detector;
    /**
     * Static, so one value is shared by every scanner. It is sent in both the per-call and the
     * aggregated reports.
     */
    @VisibleForTesting
    public static boolean logEnabled = true;

    public BarcodeScanner(MlKitContext mlKitContext, ScannerOptions options, Detector detector) {
        super();
        // Runs before the null checks, so the library name is computed and cached even if a check
        // below then throws. The detector argument is not checked.
        zzld libraryLogger = zzlo.zza(BarcodeMappings.getLibraryName());
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
        this.options = options;
        this.detector = detector;
        this.logger = libraryLogger;
    }

    @WorkerThread
    public final void reportDetection(@NonNull final zzix error, long startTimeMs, @NonNull InputImage image, @Nullable List<Barcode> barcodes) {

        zzby<zzji> formatsList = new zzby<>();
        zzby<zzjj> typesList = new zzby<>();
        if (barcodes != null) {
            for (Barcode barcode : barcodes) {
                int format = barcode.source.getFormat();
                // Zero and values above the known range are logged as unknown.
                if (format > 4096) {
                    format = -1;
                } else if (format == 0) {
                    format = -1;
                }
                zzji formatEnum = BarcodeMappings.formatsById.get(format);
                // Values inside the range that are not keys, such as 3 (two bits set) or a
                // negative other than -1, return null and become unknown here.
                if (formatEnum == null) {
                    formatEnum = zzji.FORMAT_UNKNOWN;
                }
                formatsList.zzd(formatEnum);

                int valueType = barcode.source.getValueType();
                zzjj typeEnum = BarcodeMappings.typesById.get(valueType);
                // Any value type outside 0 to 12 has no entry and is logged as TYPE_UNKNOWN.
                if (typeEnum == null) {
                    typeEnum = zzjj.TYPE_UNKNOWN;
                }
                typesList.zzd(typeEnum);
            }
        }
        // The duration covers everything from startTimeMs up to this point, including the
        // labelling loop above.
        final long durationMs = SystemClock.elapsedRealtime() - startTimeMs;
        zziy eventType = zziy.ON_DEVICE_BARCODE_DETECT;
        final OnDeviceDetectionEvent detectionEvent = new OnDeviceDetectionEvent(this, durationMs, error, formatsList, typesList, image);
        this.logger.zza(detectionEvent, eventType);

        zzdz report = new zzdz();
        report.zza(error);
        report.zzb(logEnabled);
        ImageConverter imageConverter = converter;
        // Fails right here if the shared converter is missing, not inside the conversion call.
        Objects.requireNonNull(imageConverter);
        report.zzc(zzlp.zza(image.format, imageConverter.convert(image)));
        report.zzd(BarcodeMappings.buildFormats(options));
        report.zze(formatsList.zzf());
        report.zzf(typesList.zzf());
        zzea detectionRequest = report.zzg();
        // A new sender is built for each call and given this scanner.
        AggregatedEventProvider aggregatedEventSender = new AggregatedEventProvider(this);
        this.logger.zzb(detectionRequest, durationMs, zziy.AGGREGATED_ON_DEVICE_BARCODE_DETECTION, aggregatedEventSender);
    }
}
