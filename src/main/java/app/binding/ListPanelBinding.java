/*
 * Holds a list panel's views: a RecyclerView, a TextView and an inner ConstraintLayout under a
 * ConstraintLayout root, all passed in through the constructor. Nothing here inflates or looks
 * them up, and getRoot returns the outer root, not panel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout panel;

    public ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
            @NonNull TextView emptyText, @NonNull ConstraintLayout panel) {
        this.rootView = rootView;
        this.listView = listView;
        this.emptyText = emptyText;
        this.panel = panel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
