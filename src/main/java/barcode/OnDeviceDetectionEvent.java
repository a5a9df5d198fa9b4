/*
 * The per-call telemetry payload for one detection. The constructor only stores the values it is
 * given, and zza builds the payload when the logger calls it. The payload combines timing and the
 * error value with the requested formats from the scanner's options, the detected format and type
 * lists, and a description of the converted image.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzby;
import com.google.android.gms.internal.mlkit_vision_barcode.zzir;
import com.google.android.gms.internal.mlkit_vision_barcode.zzix;
import com.google.android.gms.internal.mlkit_vision_barcode.zzja;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzle;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlp;

import java.util.Objects;

import image.InputImage;

public final class OnDeviceDetectionEvent implements zzlb {
    public final BarcodeScanner scanner;
    public final long durationMs;
    /**
     * Holds the zzix value that BarcodeScanner passes as its error argument.
     */
    public final zzix config;
    public final zzby formats;
    public final zzby types;
    public final InputImage input;

    public OnDeviceDetectionEvent(BarcodeScanner scanner, long durationMs, zzix config, zzby formats, zzby types, InputImage input) {
        this.scanner = scanner;
        this.durationMs = durationMs;
        this.config = config;
        this.formats = formats;
        this.types = types;
        this.input = input;
    }

    @Override
    public final zzle zza() {
        BarcodeScanner scanner = this.scanner;
        long durationMs = this.durationMs;
        zzix config = this.config;
        zzby formats = this.formats;
        zzby types = this.types;
        InputImage input = this.input;
        Objects.requireNonNull(scanner);
        zzjk barcodeOptions = new zzjk();
        zzir scanParams = new zzir();
        scanParams.zza(durationMs);
        scanParams.zzb(config);
        scanParams.zzc(BarcodeScanner.logEnabled);
        Boolean bool = Boolean.TRUE;
        // The same TRUE value is passed to both zzd and zze.
        scanParams.zzd(bool);
        scanParams.zze(bool);
        barcodeOptions.zza(scanParams.zzf());
        barcodeOptions.zzb(BarcodeMappings.buildFormats(scanner.options));
        barcodeOptions.zzc(formats.zzf());
        barcodeOptions.zzd(types.zzf());
        // The image is converted again here, apart from the conversion done for the aggregated
        // report.
        barcodeOptions.zze(zzlp.zza(input.format, BarcodeScanner.converter.convert(input)));
        zzja detectorEvent = new zzja();
        detectorEvent.zzc(scanner.reported);
        detectorEvent.zzd(barcodeOptions.zzf());
        return zzle.zzc(detectorEvent);
    }
}
