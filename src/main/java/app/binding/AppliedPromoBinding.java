/*
 * Binds an already inflated promo row by finding its required children under a ConstraintLayout
 * root and keeping four of them together with the root. bind runs its lookups in a fixed order
 * inside a labeled block. The first null result breaks out with id naming that view, and the code
 * after the block turns the id into a resource name and throws a NullPointerException.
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

public final class AppliedPromoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView appliedPromo;
    @NonNull public final TextView buyProductText;
    @NonNull public final ImageView imageLogo;
    @NonNull public final TextView tvMore;

    public AppliedPromoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appliedPromo, @NonNull TextView buyProductText, @NonNull ImageView imageLogo, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.appliedPromo = appliedPromo;
        this.buyProductText = buyProductText;
        this.imageLogo = imageLogo;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    /**
     * Precondition: rootView is a ConstraintLayout whose descendants carry all five ids checked
     * below; a view of the wrong class for its id fails with ClassCastException at the typed
     * assignment rather than with the missing-view message.
     */
    public static @NonNull AppliedPromoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.applied_promo;
            TextView appliedPromo = ViewBindings.findChildViewById(rootView, id);
            if (appliedPromo == null) {
                break missingId;
            }

            id = R.id.buy_product_text;
            TextView buyProductText = ViewBindings.findChildViewById(rootView, id);
            if (buyProductText == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root cast is the last step, so
            // a root of another type surfaces only after all children are found.
            return new AppliedPromoBinding((ConstraintLayout) rootView, appliedPromo,
                    buyProductText, imageLogo, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
