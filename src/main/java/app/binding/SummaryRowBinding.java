/*
 * Binds summary_row: inflate creates it without a parent, and bind resolves six children through
 * nested null checks, building the holder only when all are found. The field names differ from the
 * ids they are bound from; for example, titleText comes from blackout_phone_number, so the id, not
 * the field name, shows which view a field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class SummaryRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView totalText;

    public SummaryRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull AppCompatButton actionButton,
            @NonNull TextView priceText, @NonNull TextView quantityText,
            @NonNull TextView totalText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the migration screen's layout, with no parent. */
    @NonNull
    public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root returned by getRoot is detached, and the
        // caller must add it to a hierarchy.
        return bind(inflater.inflate(R.layout.summary_row, null, false));
    }

    @NonNull
    public static SummaryRowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. On the first null, the nested ifs fall through to
        // the throw below with id still naming that lookup.
        int id = R.id.blackout_phone_number;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.blackout_support_email;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.btn_download;
                AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.maintenance_screen_support_header;
                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        id = R.id.blackout_message;
                        TextView quantityText = ViewBindings.findChildViewById(rootView, id);
                        if (quantityText != null) {
                            id = R.id.blackout_title;
                            TextView totalText = ViewBindings.findChildViewById(rootView, id);
                            if (totalText != null) {
                                // The root is cast only here, so a root that is not a
                                // ConstraintLayout fails with ClassCastException after all six
                                // lookups pass.
                                return new SummaryRowBinding((ConstraintLayout) rootView, titleText,
                                        subtitleText, actionButton, priceText, quantityText, totalText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if btn_download is absent, id
        // holds R.id.btn_download, and the three ids after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
