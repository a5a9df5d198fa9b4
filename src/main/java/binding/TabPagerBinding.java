/*
 * Binds the agent's outlet-list layout. inflate builds the root view with no parent, and the
 * private constructor looks up every child by id at once, so a layout that lacks any of them fails
 * during inflate rather than on first use. getRoot hands back that same root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gro247.mobileapp.vn.R;

import app.binding.ProgressLottieBinding;

/**
 * Binds layout fos_outlet_tabs, the agent's outlet list: back and search icons, the search field, the
 * tabs above their pager and the progress layer.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivSearch;
    @NonNull public final EditText searchInput;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final ProgressLottieBinding progressLayout;

    private TabPagerBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.ivBack = find(root, R.id.ivBack);
        this.ivSearch = find(root, R.id.ivSearch);
        this.searchInput = find(root, R.id.searchInput);
        this.tabLayout = find(root, R.id.tabLayout);
        this.viewPager = find(root, R.id.viewPager);
        // The included progress view is wrapped in its own binding, so its children are reached
        // through progressLayout rather than by id from root.
        this.progressLayout = ProgressLottieBinding.bind(find(root, R.id.progressLayout));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout attributes are not turned into parent
        // LayoutParams, and the view is not attached; the caller adds it where it is shown.
        return new TabPagerBinding((ConstraintLayout) inflater.inflate(R.layout.fos_outlet_tabs, null, false));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
