package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.TextView;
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

    @NonNull
    public final RecyclerView outletRcView;

    @NonNull
    public final TextView tvOutletName;


    public RadioListBinding(@NonNull ScrollView rootView, @NonNull RecyclerView recyclerList,
            @NonNull RadioButton radioButton,
        @NonNull RecyclerView outletRcView,
        @NonNull TextView tvOutletName) {
        this.outletRcView = outletRcView;
        this.tvOutletName = tvOutletName;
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
