/*
 * inflate creates the view tree, casts its root to ConstraintLayout and uses that one object for
 * both rootView and rootLayout. The included sub-layout is found by id and handed to
 * ProgressLottieBinding.bind, so the nested binding works on that sub-tree while this class keeps
 * a reference to it. getRoot returns the outer root.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list screen with two buttons, a footer label, a list and a nested
 * ProgressLottieBinding, inflated from list_footer.
 */
public final class ListFooterBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final TextView footerText;
    /**
     * Bound from the view with id includedLayout, not from the outer root.
     */
    @NonNull
    public final ProgressLottieBinding includedLayout;
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final ConstraintLayout rootLayout;

    public ListFooterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton, @NonNull ProgressLottieBinding includedLayout,
            @NonNull RecyclerView itemList, @NonNull TextView footerText,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.includedLayout = includedLayout;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }


    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.list_footer, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // btn_continue becomes firstButton and btn_modify_order becomes secondButton; itemList
        // comes before footerText here because the constructor takes them in that order.
        return new ListFooterBinding(rootLayout, root.findViewById(R.id.btn_continue),
                root.findViewById(R.id.btn_modify_order),
                ProgressLottieBinding.bind(root.findViewById(R.id.includedLayout)),
                root.findViewById(R.id.itemList), root.findViewById(R.id.footerText), rootLayout);
    }
}
