/*
 * Holds the views of an add-to-cart layout whose root is a ConstraintLayout. bind looks up the
 * single button by R.id.btnAddTocart and fails fast if it is absent. It then exposes that one
 * button under two field names, and getRoot returns the root layout.
 */
package app.binding;

import android.widget.Button;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class AddToCartBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatButton addToCartButton;

    @NonNull
    public final Button btnAddToCart;


    public AddToCartBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton addToCartButton,
        @NonNull Button btnAddToCart) {
        this.btnAddToCart = btnAddToCart;
        this.rootLayout = rootLayout;
        this.addToCartButton = addToCartButton;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

    @NonNull
    public static AddToCartBinding bind(@NonNull View view) {
        // A null result throws at once, and the message takes the id's name from the view's
        // resources, so bind never returns a binding with a null button.
        AppCompatButton addToCartButton = ViewBindings.findChildViewById(view, R.id.btnAddTocart);
        if (addToCartButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnAddTocart));
        }
        // The one button, under the name the product list's adapters read.
        Button btnAddToCart = addToCartButton;
        // The cast requires the view passed in to be a ConstraintLayout; otherwise a
        // ClassCastException follows the successful button lookup.
        return new AddToCartBinding((ConstraintLayout) view, addToCartButton, btnAddToCart);
    }

}
