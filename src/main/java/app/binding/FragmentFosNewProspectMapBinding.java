/*
 * Inflates fragment_fos_new_prospect_map with no parent and wraps its root ConstraintLayout and
 * two buttons, looked up by id, as final fields. The constructor only stores them, and getRoot
 * returns the root for the caller to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

public final class FragmentFosNewProspectMapBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    public FragmentFosNewProspectMapBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton primaryButton,
                            @NonNull AppCompatButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFosNewProspectMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached here, so the caller is the one that adds getRoot to a container.
        View root = inflater.inflate(R.layout.fragment_fos_new_prospect_map, null, false);
        return new FragmentFosNewProspectMapBinding((ConstraintLayout) root,
                root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton));
    }
}
