/*
 * Binds a task progress panel under a ConstraintLayout root: a nested date-range binding, a
 * circular progress bar, a task list, and several count and percentage texts. bind checks the
 * required views in a fixed order inside a labeled block. It binds the calenderView include
 * through DateRangeBinding.bind as soon as that view is found, and builds the binding once every
 * lookup has succeeded. A failed lookup leaves the block with id set to that view and ends in a
 * NullPointerException built from its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.utility.CircularProgressBar;

public final class TaskProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Filled from the calenderView include by DateRangeBinding.bind, so the views inside it are
     * reached through its own fields.
     */
    @NonNull public final DateRangeBinding calendarBinding;
    @NonNull public final TextView completedTasks;
    @NonNull public final View dottedLine;
    @NonNull public final View dottedLine2;
    @NonNull public final TextView noOfTasks;
    @NonNull public final TextView otherTasks;
    /**
     * Filled from rvTasksProgressBar; completionProgressBar below comes from
     * task_completion_progressbar.
     */
    @NonNull public final RecyclerView tasksList;
    @NonNull public final TextView taskCompleted;
    /**
     * A CircularProgressBar rather than a framework ProgressBar; the cast happens at the typed
     * lookup in bind.
     */
    @NonNull public final CircularProgressBar completionProgressBar;
    @NonNull public final TextView taskHeader;
    @NonNull public final TextView totalCompleted;
    @NonNull public final TextView totalTasks;
    @NonNull public final TextView tvTotalPercentage;

    public TaskProgressBinding(@NonNull ConstraintLayout rootView, @NonNull DateRangeBinding calendarBinding, @NonNull TextView completedTasks, @NonNull View dottedLine, @NonNull View dottedLine2, @NonNull TextView noOfTasks, @NonNull TextView otherTasks, @NonNull RecyclerView tasksList, @NonNull TextView taskCompleted, @NonNull CircularProgressBar completionProgressBar, @NonNull TextView taskHeader, @NonNull TextView totalCompleted, @NonNull TextView totalTasks, @NonNull TextView tvTotalPercentage) {
        this.rootView = rootView;
        this.calendarBinding = calendarBinding;
        this.completedTasks = completedTasks;
        this.dottedLine = dottedLine;
        this.dottedLine2 = dottedLine2;
        this.noOfTasks = noOfTasks;
        this.otherTasks = otherTasks;
        this.tasksList = tasksList;
        this.taskCompleted = taskCompleted;
        this.completionProgressBar = completionProgressBar;
        this.taskHeader = taskHeader;
        this.totalCompleted = totalCompleted;
        this.totalTasks = totalTasks;
        this.tvTotalPercentage = tvTotalPercentage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    public static @NonNull TaskProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The barrier is the first required id, so a view tree without it fails before
            // anything else is looked at; a root that is not a ViewGroup also fails here, since
            // the lookup returns null.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.calenderView;
            // The include is null-checked before DateRangeBinding.bind runs, so a missing
            // calenderView is reported here under its own id; nothing the nested bind throws is
            // caught.
            View calenderView = ViewBindings.findChildViewById(rootView, id);
            if (calenderView == null) {
                break missingId;
            }
            DateRangeBinding calendarBinding = DateRangeBinding.bind(calenderView);

            id = R.id.completed_tasks;
            TextView completedTasks = ViewBindings.findChildViewById(rootView, id);
            if (completedTasks == null) {
                break missingId;
            }

            id = R.id.dottedLine;
            View dottedLine = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.dottedLine2;
            View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine2 == null) {
                break missingId;
            }

            id = R.id.no_of_tasks;
            TextView noOfTasks = ViewBindings.findChildViewById(rootView, id);
            if (noOfTasks == null) {
                break missingId;
            }

            id = R.id.other_tasks;
            TextView otherTasks = ViewBindings.findChildViewById(rootView, id);
            if (otherTasks == null) {
                break missingId;
            }

            id = R.id.rvTasksProgressBar;
            RecyclerView tasksList = ViewBindings.findChildViewById(rootView, id);
            if (tasksList == null) {
                break missingId;
            }

            id = R.id.task_completed;
            TextView taskCompleted = ViewBindings.findChildViewById(rootView, id);
            if (taskCompleted == null) {
                break missingId;
            }

            id = R.id.task_completion_progressbar;
            CircularProgressBar completionProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (completionProgressBar == null) {
                break missingId;
            }

            // The root is cast only after the first ten lookups, so a root of another type fails
            // with ClassCastException only if all of them succeeded; a view missing earlier is
            // reported first.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.task_header;
            TextView taskHeader = ViewBindings.findChildViewById(rootView, id);
            if (taskHeader == null) {
                break missingId;
            }

            id = R.id.total_completed;
            TextView totalCompleted = ViewBindings.findChildViewById(rootView, id);
            if (totalCompleted == null) {
                break missingId;
            }

            id = R.id.total_tasks;
            TextView totalTasks = ViewBindings.findChildViewById(rootView, id);
            if (totalTasks == null) {
                break missingId;
            }

            // Last lookup; when several ids are missing, only the earliest in this order is named.
            id = R.id.tvTotalPercentage;
            TextView tvTotalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPercentage == null) {
                break missingId;
            }

            // Arguments follow the constructor's order exactly; most of the views are TextView or
            // plain View, so a swap between two of them would compile and wire the wrong view.
            return new TaskProgressBinding(rootView1, calendarBinding, completedTasks, dottedLine,
                    dottedLine2, noOfTasks, otherTasks, tasksList, taskCompleted,
                    completionProgressBar, taskHeader, totalCompleted, totalTasks, tvTotalPercentage);
        }
        // Example: if total_tasks is absent, id holds R.id.total_tasks when the block is left, and
        // the message ends with id/total_tasks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
