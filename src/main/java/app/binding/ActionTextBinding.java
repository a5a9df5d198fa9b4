/*
 * Wraps the action_text layout: a ConstraintLayout root holding a button and a text view found
 * under btn_shop_now and tv_itemname. inflate builds the tree unattached, adds it to parent only
 * when asked, and passes the two children to the constructor, which stores each one under two
 * field names.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionTextBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView descriptionText;

    /** The row's names for the action button and the label. */
    @NonNull
    public final AppCompatButton btnShopNow;
    @NonNull
    public final TextView tvItemname;
    public ActionTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull TextView descriptionText) {
        // btnShopNow and actionButton end up as the same button, and tvItemname and
        // descriptionText as the same text view, so a change made through either name acts on one
        // view.
        this.btnShopNow = actionButton;
        this.tvItemname = descriptionText;
        this.root = rootView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }
    @NonNull
    public static ActionTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets parent supply layout params without attaching;
        // addView then attaches only when attachToParent is true, which needs a non-null parent.
        View v = inflater.inflate(R.layout.action_text, parent, false);
        if (attachToParent) parent.addView(v);
        return new ActionTextBinding((ConstraintLayout) v,
                ViewBindings.findChildViewById(v, R.id.btn_shop_now), ViewBindings.findChildViewById(v, R.id.tv_itemname));
    }
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
