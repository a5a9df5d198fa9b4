/*
 * Binds the top_banner layout: a title text, a message text, a ViewPager2 with a TabLayout and an
 * included progress layout under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by ID in a labeled block and throws a
 * NullPointerException naming the first missing ID. bind also works on a root the caller already
 * holds.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the tabbed order history ({@code top_banner}): the sort and filter texts, the tabs
 * with their pager and the loader.
 */
public final class TopBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EmptyStateBinding progressLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public TopBannerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull EmptyStateBinding progressLayout,
            @NonNull TextView messageText,
            @NonNull ViewPager2 viewPager,
        @NonNull TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.messageText = messageText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become layout parameters, but
        // attachToRoot stays false so inflate returns the layout root and not the parent;
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.top_banner, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBannerBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the missing ID.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // The progress include is bound as soon as it is found, before message_text is
            // checked; if a later lookup fails, that binding is simply dropped.
            EmptyStateBinding progressLayoutBinding = EmptyStateBinding.bind(progressLayout);

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException, even
            // when every child was found.
            return new TopBannerBinding((ConstraintLayout) rootView, titleText, progressLayoutBinding,
                    messageText, viewPager, tabLayout);
        }
        // Example: with viewPager absent, id is R.id.viewPager and the message names
        // package:id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
