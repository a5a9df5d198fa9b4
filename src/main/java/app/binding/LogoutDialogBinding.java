/*
 * Inflates the logout_dialog layout and checks that its two buttons and title exist, keeping only
 * the ConstraintLayout root. The three-argument inflate delegates to the two-argument one and then
 * attaches the root itself. The one-argument form passes a null parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LogoutDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    public LogoutDialogBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflated root its layout parameters, but attaching happens only on
        // the next line. When attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        LogoutDialogBinding binding = inflate(inflater, parent);
        if (attachToParent) parent.addView(binding.rootLayout);
        return binding;
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.logout_dialog, parent, false);
        // The checked views are not stored; the checks only ensure the layout contains btn_no,
        // btn_yes and logout_title. The first one absent, in that order, is the id named in the
        // exception.
        if (ViewBindings.<AppCompatButton>findChildViewById(root, R.id.btn_no) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_no));
        }
        if (ViewBindings.<AppCompatButton>findChildViewById(root, R.id.btn_yes) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_yes));
        }
        if (ViewBindings.<TextView>findChildViewById(root, R.id.logout_title) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.logout_title));
        }
        return new LogoutDialogBinding((ConstraintLayout) root);
    }
}
