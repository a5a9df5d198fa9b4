/*
 * inflate looks up three children by ID with findViewById and passes them straight to the
 * constructor, which stores them in final fields; getRoot returns the inflated top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.placeorder.fragment.SignaturePadView;

/**
 * Holds a signature pad with clear and save buttons, inflated from the signature layout.
 */
public final class SignatureBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final Button clearButton;
    
    @NonNull
    public final Button saveButton;
    
    @NonNull
    public final SignaturePadView signaturePad;
    
    public SignatureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button clearButton,
            @NonNull Button saveButton,
            @NonNull SignaturePadView signaturePad
    ) {
        this.root = rootView;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.signaturePad = signaturePad;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not applied until the view is added
        // to a parent.
        View root = inflater.inflate(R.layout.signature, null, false);
        // findViewById infers each argument's type from the constructor parameter, so a view of
        // the wrong class under one of these IDs fails with ClassCastException here.
        return new SignatureBinding((ConstraintLayout) root, root.findViewById(R.id.clearButton),
                root.findViewById(R.id.saveButton), root.findViewById(R.id.signature_pad));
    }
    
}
