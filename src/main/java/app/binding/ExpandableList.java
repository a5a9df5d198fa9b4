/*
 * Holds typed references to the views of a drawer-based list screen, including a nested
 * AppBarBinding, so callers reach them without lookups. It has no inflate or bind step, so
 * whatever creates it must supply every view itself. getRoot returns the DrawerLayout passed as
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ExpandableList implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final Button applyButton;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Nested binding for an included layout, kept whole rather than as a single view.
     */
    @NonNull
    public final AppBarBinding itemBinding;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final EditText filterInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView emptyText;

    /**
     * Parameters run in a different order from the field declarations: the three EditTexts come
     * right after the root, and same-typed arguments swapped by position would still compile but
     * bind the wrong views.
     */
    public ExpandableList(@NonNull DrawerLayout rootView, @NonNull EditText searchInput,
                           @NonNull EditText filterInput, @NonNull EditText nameInput,
                           @NonNull Button applyButton,
                           @NonNull DrawerLayout drawer,
                           @NonNull RecyclerView recyclerList, @NonNull AppBarBinding itemBinding,
                           @NonNull TextView headerText,
                           @NonNull View divider,
                           @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.nameInput = nameInput;
        this.applyButton = applyButton;
        this.drawer = drawer;
        this.recyclerList = recyclerList;
        this.itemBinding = itemBinding;
        this.headerText = headerText;
        this.divider = divider;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }



}
