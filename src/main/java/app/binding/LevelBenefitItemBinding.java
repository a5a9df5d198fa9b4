/*
 * Binds an already inflated view tree for a level benefit item: an icon, four text views and an
 * inner ConstraintLayout. bind looks up each required child by id in a fixed order and, at the
 * first one missing, throws with that id's resource name. Only when all six are found does it
 * build the binding, using the passed view itself as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LevelBenefitItemBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView benefitsText;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView levelOneText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;


    public LevelBenefitItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView benefitsText, @NonNull TextView detailsText, @NonNull TextView levelOneText,
            @NonNull TextView titleText,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.benefitsText = benefitsText;
        this.detailsText = detailsText;
        this.levelOneText = levelOneText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LevelBenefitItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being tried, so after a break it names the view that
        // was not found.
        int id;
        // Any break leaves this labelled block and skips the return, landing on the error path
        // below; e.g. if tvLevelDetails is absent, the search stops there, the message names
        // tvLevelDetails, and tvLevelOne, tvTitle and rootLayout are never searched.
        missingId: {
            id = R.id.imageView;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tvLevelBenefits;
            TextView benefitsText = ViewBindings.findChildViewById(rootView, id);
            if (benefitsText == null) {
                break missingId;
            }

            id = R.id.tvLevelDetails;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.tvLevelOne;
            TextView levelOneText = ViewBindings.findChildViewById(rootView, id);
            if (levelOneText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Unlike rootView, which is the view passed in, rootLayout is a separate
            // ConstraintLayout found among its children under its own id.
            id = R.id.rootLayout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
              break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout, else a
            // ClassCastException is thrown instead of the missing-view error.
            return new LevelBenefitItemBinding((ConstraintLayout) rootView, iconImage, benefitsText, detailsText,
                    levelOneText, titleText, rootLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
