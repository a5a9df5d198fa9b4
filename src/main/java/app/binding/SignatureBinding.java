package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.newux.view.placeorder.fragment.SignaturePadView;

/**
 * Holds a signature pad with clear and save buttons. There is no bind method here, so every view
 * must be looked up by whoever calls the constructor.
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
    
    /**
     * Keeps the passed views as they are, with no lookup and no null check.
     */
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
    
}
