/*
 * Inflates recycler_list into a binding for a ConstraintLayout with an action button, a
 * RecyclerView and two text views, found with findViewById right after inflation. The constructor
 * only stores them, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public RecyclerListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton actionButton,
                               @NonNull RecyclerView itemList, @NonNull TextView titleText,
                               @NonNull TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams while attach stays false, and the add is done below under
        // the caller's flag.
        View v = inflater.inflate(R.layout.recycler_list, parent, false);
        // The null check turns attachToParent into a no-op when there is no parent: the view is
        // then returned detached instead of the add failing.
        if (attachToParent && parent != null) {
            parent.addView(v);
        }
        // findViewById searches the root and its descendants, and the positional arguments must
        // follow the constructor order.
        return new RecyclerListBinding((ConstraintLayout) v, v.findViewById(R.id.actionButton), v.findViewById(R.id.itemList),
                v.findViewById(R.id.titleText), v.findViewById(R.id.subtitleText));
    }
}
