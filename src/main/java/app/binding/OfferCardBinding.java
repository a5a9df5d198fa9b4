/*
 * Binds a card layout. bind looks up child views by id in a fixed order, stops at the first one
 * that is missing and throws a NullPointerException naming it. Otherwise it builds the binding
 * from the root ConstraintLayout plus the views it found. The constructor stores every argument in
 * its field and getRoot returns rootLayout. As in the other bind methods, a labeled block and the
 * id variable make the error name exactly the lookup that failed.
 */
package app.binding;

import android.widget.TextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.utility.VerticalTextView;

public final class OfferCardBinding implements ViewBinding {

    /**
     * bind passes the root for both rootLayout and contentLayout, so either field gives the root
     * view.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final AppCompatTextView discountText;

    @NonNull public final ImageView logoImage;

    @NonNull public final ConstraintLayout offerLayout;

    @NonNull public final AppCompatTextView applyText;

    @NonNull public final AppCompatTextView moreText;

    /**
     * VerticalTextView is a custom class, so the view under tv_price_offer must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull public final VerticalTextView priceOfferText;

    @NonNull public final AppCompatTextView validityText;

    @NonNull public final AppCompatTextView welcomeText;

    @NonNull
    public final CheckBox checkBoxSelectAll;

    @NonNull
    public final Button applyButton;

    /**
     * imageLogo and logoImage are both filled from the id image_logo, so they refer to the same
     * view.
     */
    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final TextView couponDescription;

    @NonNull
    public final TextView applicableMessage;

    @NonNull
    public final TextView couponTitle;

    /**
     * Typed as a plain View, so any view class under couponBackground satisfies bind.
     */
    @NonNull
    public final View couponBackground;

    @NonNull
    public final TextView couponCode;

    @NonNull
    public final Button tncButton;

    /**
     * Looked up last in bind, so cordinator_layout is named in the error only when every other
     * required view was found.
     */
    @NonNull
    public final ConstraintLayout cordinatorLayout;


    /**
     * Keep this parameter order in step with the call at the end of bind. Neighbors often share a
     * type, such as the run of AppCompatTextViews or of TextViews, so a swapped pair compiles and
     * binds the wrong view.
     */
    public OfferCardBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull AppCompatTextView discountText,
        @NonNull ImageView logoImage,
        @NonNull ConstraintLayout offerLayout,
        @NonNull AppCompatTextView applyText,
        @NonNull AppCompatTextView moreText,
        @NonNull VerticalTextView priceOfferText,
        @NonNull AppCompatTextView validityText,
        @NonNull AppCompatTextView welcomeText
    ,
        @NonNull CheckBox checkBoxSelectAll,
        @NonNull Button applyButton,
        @NonNull ImageView imageLogo,
        @NonNull TextView couponDescription,
        @NonNull TextView applicableMessage,
        @NonNull TextView couponTitle,
        @NonNull View couponBackground,
        @NonNull TextView couponCode,
        @NonNull Button tncButton,
        @NonNull ConstraintLayout cordinatorLayout) {
        // Assignment order differs from parameter order. That has no effect, since each line sets
        // a distinct final field and Java requires all of them set before the constructor returns.
        this.checkBoxSelectAll = checkBoxSelectAll;
        this.applyButton = applyButton;
        this.imageLogo = imageLogo;
        this.couponDescription = couponDescription;
        this.applicableMessage = applicableMessage;
        this.couponTitle = couponTitle;
        this.couponBackground = couponBackground;
        this.couponCode = couponCode;
        this.tncButton = tncButton;
        this.cordinatorLayout = cordinatorLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.discountText = discountText;
        this.logoImage = logoImage;
        this.offerLayout = offerLayout;
        this.applyText = applyText;
        this.moreText = moreText;
        this.priceOfferText = priceOfferText;
        this.validityText = validityText;
        this.welcomeText = welcomeText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OfferCardBinding bind(@NonNull View rootView) {
        // After a break, id holds the first id in lookup order whose view was not found.
        int id;
        missingId: {
            // Declared at the top of the block so each lookup below can assign them before the
            // constructor call at its end.
            ConstraintLayout contentLayout;
            AppCompatTextView discountText;
            ImageView logoImage;
            ConstraintLayout offerLayout;
            AppCompatTextView applyText;
            AppCompatTextView moreText;
            VerticalTextView priceOfferText;
            AppCompatTextView validityText;
            AppCompatTextView welcomeText;

            // bind requires cl_bottom, cl_textview and cl_title to exist. If any of them is absent
            // from the layout, bind throws naming that id.
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            // The root layout also serves as the content layout
            contentLayout = (ConstraintLayout) rootView;

            id = R.id.cl_textview;
            ConstraintLayout clTextview = ViewBindings.findChildViewById(rootView, id);
            if (clTextview == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // discount must be an AppCompatTextView or a subclass; a plain TextView under this id
            // fails the implicit cast with ClassCastException.
            id = R.id.discount;
            discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            // First of two lookups of image_logo; its result goes to logoImage.
            id = R.id.image_logo;
            logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.layout_off;
            offerLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.textApply;
            applyText = ViewBindings.findChildViewById(rootView, id);
            if (applyText == null) {
                break missingId;
            }

            id = R.id.tv_more;
            moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.tv_price_offer;
            priceOfferText = ViewBindings.findChildViewById(rootView, id);
            if (priceOfferText == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            validityText = ViewBindings.findChildViewById(rootView, id);
            if (validityText == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            id = R.id.checkBoxSelectAll;
            CheckBox checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSelectAll == null) {
              break missingId;
            }

            id = R.id.applyButton;
            Button applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
              break missingId;
            }

            // Same id as the logoImage lookup, so this returns the same view, which becomes
            // imageLogo.
            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
              break missingId;
            }

            id = R.id.couponDescription;
            TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
            if (couponDescription == null) {
              break missingId;
            }

            id = R.id.applicableMessage;
            TextView applicableMessage = ViewBindings.findChildViewById(rootView, id);
            if (applicableMessage == null) {
              break missingId;
            }

            id = R.id.coupon_title;
            TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponTitle == null) {
              break missingId;
            }

            id = R.id.couponBackground;
            View couponBackground = ViewBindings.findChildViewById(rootView, id);
            if (couponBackground == null) {
              break missingId;
            }

            id = R.id.couponCode;
            TextView couponCode = ViewBindings.findChildViewById(rootView, id);
            if (couponCode == null) {
              break missingId;
            }

            id = R.id.tncButton;
            Button tncButton = ViewBindings.findChildViewById(rootView, id);
            if (tncButton == null) {
              break missingId;
            }

            id = R.id.cordinator_layout;
            ConstraintLayout cordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (cordinatorLayout == null) {
              break missingId;
            }

            // Arguments must line up with the constructor. The root fills its first two slots,
            // then come the views in field declaration order, from discountText through
            // cordinatorLayout.
            return new OfferCardBinding(
                contentLayout,
                contentLayout,
                discountText,
                logoImage,
                offerLayout,
                applyText,
                moreText,
                priceOfferText,
                validityText,
                welcomeText
            , checkBoxSelectAll, applyButton, imageLogo, couponDescription, applicableMessage, couponTitle, couponBackground, couponCode, tncButton, cordinatorLayout);
        }

        // Example: if couponCode is absent, id still holds R.id.couponCode when the break fires,
        // and the message ends with id/couponCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
