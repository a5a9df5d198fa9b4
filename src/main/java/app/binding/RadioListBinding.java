package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a ScrollView, holding a RecyclerView and a RadioButton. There is no bind
 * method here, so instances come only from the constructor.
 */
public final class RadioListBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RadioButton radioButton;

    public RadioListBinding(@NonNull ScrollView rootView, @NonNull RecyclerView recyclerList,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
