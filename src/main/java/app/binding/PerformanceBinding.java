/*
 * Binds a LinearLayout that holds a CircularProgressBar, a total percentage text and three sales
 * text views. bind casts the root, looks up each child in a fixed order, and either builds the
 * binding or throws naming the first missing id. The constructor only stores references, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.utility.CircularProgressBar;

public final class PerformanceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * In bind this is the root itself, not a separate child, so contentLayout and root refer to
     * one view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * bind finds this view under R.id.performance_progress, and the view there must be a
     * CircularProgressBar or a subclass.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView totalPercentage;

    @NonNull
    public final TextView salesText;

    @NonNull
    public final TextView salesCashText;

    @NonNull
    public final TextView salesTargetText;

    public PerformanceBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
                              @NonNull CircularProgressBar progressBar, @NonNull TextView totalPercentage,
                              @NonNull TextView salesText, @NonNull TextView salesCashText,
                              @NonNull TextView salesTargetText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.totalPercentage = totalPercentage;
        this.salesText = salesText;
        this.salesCashText = salesCashText;
        this.salesTargetText = salesTargetText;
    }

    @NonNull
    public static PerformanceBinding bind(@NonNull View view) {
        // Casting before any lookup means a root that is not a LinearLayout fails with a
        // ClassCastException first. The local is named contentLayout, though it is the root.
        LinearLayout contentLayout = (LinearLayout) view;
        // Each step sets viewId before its lookup, so the throw below names the first view
        // missing, in the order performance_progress, tvTotalPercentage, txt_sales,
        // txt_sales_cash, txt_sales_target.
        int viewId = R.id.performance_progress;
        CircularProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.performance_progress);
        if (progressBar != null) {
            viewId = R.id.tvTotalPercentage;
            TextView totalPercentage = ViewBindings.findChildViewById(view, R.id.tvTotalPercentage);
            if (totalPercentage != null) {
                viewId = R.id.txt_sales;
                TextView salesText = ViewBindings.findChildViewById(view, R.id.txt_sales);
                if (salesText != null) {
                    viewId = R.id.txt_sales_cash;
                    TextView salesCashText = ViewBindings.findChildViewById(view, R.id.txt_sales_cash);
                    if (salesCashText != null) {
                        viewId = R.id.txt_sales_target;
                        TextView salesTargetText = ViewBindings.findChildViewById(view, R.id.txt_sales_target);
                        if (salesTargetText != null) {
                            // The root is passed twice, filling both root and contentLayout.
                            return new PerformanceBinding(contentLayout, contentLayout, progressBar, totalPercentage,
                                    salesText, salesCashText, salesTargetText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
