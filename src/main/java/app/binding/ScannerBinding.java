/*
 * Holds the views of a scanner screen built around a CameraX PreviewView, with a GraphicOverlay
 * and a ScannerAlignView from the app's utility package. There is no bind or inflate. The
 * constructor takes ten views and also exposes seven of them under second names, so each alias
 * field and its counterpart are the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.utility.mlkit.GraphicOverlay;
import com.mobile.gro247.utility.mlkit.ScannerAlignView;

public final class ScannerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ScannerAlignView scannerAlignView;

    @NonNull public final GraphicOverlay graphicOverlay;

    @NonNull public final AppCompatImageView iconImage;

    @NonNull public final ConstraintLayout permissionLayout;

    @NonNull public final ConstraintLayout scannerLayout;

    /**
     * Has no alias; together with graphicOverlay it is one of the two views reachable under a
     * single name only.
     */
    @NonNull public final PreviewView previewView;

    @NonNull public final TextView hintText;

    @NonNull public final TextView statusText;

    @NonNull public final TextView titleText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvActionMessage;

    @NonNull
    public final TextView tvCountTimer;

    // The barcode dialog's names for the align frame, the timeout and result layouts and the result line.
    @NonNull public final ScannerAlignView frameScanner;
    @NonNull public final ConstraintLayout layoutRedirect;
    @NonNull public final ConstraintLayout layoutResult;
    @NonNull public final TextView tvResultsFound;


    public ScannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ScannerAlignView scannerAlignView,
            @NonNull GraphicOverlay graphicOverlay,
            @NonNull AppCompatImageView iconImage,
            @NonNull ConstraintLayout permissionLayout,
            @NonNull ConstraintLayout scannerLayout,
            @NonNull PreviewView previewView,
            @NonNull TextView hintText,
            @NonNull TextView statusText,
            @NonNull TextView titleText) {
        // Each alias gets the same argument as its counterpart: ivClose is iconImage,
        // tvActionMessage is hintText and tvCountTimer is statusText. Likewise frameScanner is
        // scannerAlignView, layoutRedirect is permissionLayout, layoutResult is scannerLayout and
        // tvResultsFound is titleText. A listener, visibility or text set through one name is seen
        // through the other.
        this.ivClose = iconImage;
        this.tvActionMessage = hintText;
        this.tvCountTimer = statusText;
        this.frameScanner = scannerAlignView;
        this.layoutRedirect = permissionLayout;
        this.layoutResult = scannerLayout;
        this.tvResultsFound = titleText;
        this.rootView = rootView;
        this.scannerAlignView = scannerAlignView;
        this.graphicOverlay = graphicOverlay;
        this.iconImage = iconImage;
        this.permissionLayout = permissionLayout;
        this.scannerLayout = scannerLayout;
        this.previewView = previewView;
        this.hintText = hintText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
