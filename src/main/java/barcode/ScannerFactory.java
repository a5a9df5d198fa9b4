/*
 * A LazyInstanceMap that builds a BarcodeScanner for each ScannerOptions key and chooses which
 * Detector backs it. When the thick version is available, ModernDetector is always used. Otherwise
 * the installed Play services version decides between ActivityHelper and ModernDetector.
 */
package barcode;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import gms.PlayServicesUtil;
import scanner.ScannerOptions;

public final class ScannerFactory extends LazyInstanceMap {
    public final MlKitContext mlKitContext;

    public ScannerFactory(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    public final Object create(Object key) {
        // The key must be a ScannerOptions; any other type throws ClassCastException.
        ScannerOptions options = (ScannerOptions) key;
        Context context = this.mlKitContext.getApplicationContext();
        Detector detector = null;
        // Without the thick version, an old Play services install falls back to the legacy detector.
        if (!ModernDetector.isThickVersionAvailable(context)) {
            Objects.requireNonNull(GoogleApiAvailabilityLight.INSTANCE);
            AtomicBoolean utilState = PlayServicesUtil.state;
            int gmsVersion = 0;
            try {
                // The version is read from the installed package; a missing package leaves it at
                // 0.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                gmsVersion = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // Play services not installed; version stays 0.
            }
            // A version of 0 (not installed) or any value below the threshold selects
            // ActivityHelper. A version of 204490000 or higher leaves detector null, so
            // ModernDetector is used below.
            if (gmsVersion < 204490000) {
                detector = new ActivityHelper(context, options);
            }
        }
        if (detector == null) {
            detector = new ModernDetector(context, options);
        }
        return new BarcodeScanner(this.mlKitContext, options, detector);
    }
}
