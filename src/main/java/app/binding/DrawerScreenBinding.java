/*
 * Holds the views of a screen rooted in a DrawerLayout: two lists, a search input, several text
 * views, a divider and two nested bindings. The constructor stores each argument and getRoot
 * returns drawerLayout. No view lookups happen in this class, so the caller supplies every
 * reference.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DrawerScreenBinding implements ViewBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * A second DrawerLayout field, separate from the root drawerLayout. Nothing here requires it
     * to be a different object from drawerLayout.
     */
    @NonNull
    public final DrawerLayout navDrawer;

    @NonNull
    public final RecyclerView itemList;

    /**
     * navMenu is an AppBarBinding, a nested binding object, so its widgets are reached through its
     * own fields.
     */
    @NonNull
    public final AppBarBinding navMenu;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ProgressLottieBinding loadingOverlay;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final EditText searchInput;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView footerText;

    public DrawerScreenBinding(
        @NonNull DrawerLayout drawerLayout,
        @NonNull DrawerLayout navDrawer,
        @NonNull RecyclerView itemList,
        @NonNull AppBarBinding navMenu,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ProgressLottieBinding loadingOverlay,
        @NonNull RecyclerView secondList,
        @NonNull EditText searchInput,
        @NonNull View divider,
        @NonNull TextView footerText
    ) {
        this.drawerLayout = drawerLayout;
        this.navDrawer = navDrawer;
        this.itemList = itemList;
        this.navMenu = navMenu;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingOverlay = loadingOverlay;
        this.secondList = secondList;
        this.searchInput = searchInput;
        this.divider = divider;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.drawerLayout;
    }
}
