/*
 * Holds the views of a screen with a ConstraintLayout root: four divider Views, two Buttons, three
 * RecyclerViews, a TextView and four included layouts. One include is a HeaderBinding4 and three
 * are ProgressLottie2Binding. No lookup happens here: the caller finds each view, converts the
 * includes and passes all fifteen to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TeamScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * The four dividers are plain Views, so they can be shown or hidden but offer no widget
     * methods without a cast.
     */
    @NonNull public final View divider1;

    @NonNull public final Button actionButton;

    @NonNull public final RecyclerView itemsRecyclerView;

    @NonNull public final View divider2;

    @NonNull public final Button saveButton;

    @NonNull public final TextView emptyText;

    @NonNull public final RecyclerView listRecyclerView;

    @NonNull public final View divider3;

    @NonNull public final RecyclerView detailsRecyclerView;

    @NonNull public final View divider4;

    @NonNull public final HeaderBinding4 footerInclude;

    /**
     * headerInclude, sectionInclude and bottomInclude are separate bindings of the same include
     * type, each over its own view.
     */
    @NonNull public final ProgressLottie2Binding headerInclude;

    @NonNull public final ProgressLottie2Binding sectionInclude;

    @NonNull public final ProgressLottie2Binding bottomInclude;

    /**
     * Parameters share types: two Buttons, three RecyclerViews, four plain Views and three
     * ProgressLottie2Bindings. Argument order at the call site decides which view lands in which
     * field, and a swap compiles.
     */
    public TeamScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider1,
            @NonNull Button actionButton,
            @NonNull RecyclerView itemsRecyclerView,
            @NonNull View divider2,
            @NonNull Button saveButton,
            @NonNull TextView emptyText,
            @NonNull RecyclerView listRecyclerView,
            @NonNull View divider3,
            @NonNull RecyclerView detailsRecyclerView,
            @NonNull View divider4,
            @NonNull HeaderBinding4 footerInclude,
            @NonNull ProgressLottie2Binding headerInclude,
            @NonNull ProgressLottie2Binding sectionInclude,
            @NonNull ProgressLottie2Binding bottomInclude
    ) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.actionButton = actionButton;
        this.itemsRecyclerView = itemsRecyclerView;
        this.divider2 = divider2;
        this.saveButton = saveButton;
        this.emptyText = emptyText;
        this.listRecyclerView = listRecyclerView;
        this.divider3 = divider3;
        this.detailsRecyclerView = detailsRecyclerView;
        this.divider4 = divider4;
        this.footerInclude = footerInclude;
        this.headerInclude = headerInclude;
        this.sectionInclude = sectionInclude;
        this.bottomInclude = bottomInclude;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
