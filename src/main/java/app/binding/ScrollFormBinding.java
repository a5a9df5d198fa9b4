/*
 * Binds a ScrollView-rooted form layout. inflate inflates scroll_form without a parent and passes
 * the root to bind, which fetches six children by id and hands them to the constructor by
 * position. getRoot returns the ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

public final class ScrollFormBinding implements ViewBinding {

    @NonNull
    public final ScrollView root;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    public ScrollFormBinding(@NonNull ScrollView root,
                             @NonNull AppCompatButton submitButton,
                             @NonNull TextView titleText,
                             @NonNull AppCompatEditText inputField,
                             @NonNull AppCompatImageView iconImage,
                             @NonNull TextView subtitleText,
                             @NonNull TextView footerText) {
        this.root = root;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller decides where the ScrollView goes, and the root gets no
        // LayoutParams from a container at this point.
        return bind(inflater.inflate(R.layout.scroll_form, null, false));
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View root) {
        // Ids map to fields by argument position, not by name: btn_submit to submitButton,
        // et_phone_code to titleText, et_phone_number to inputField, iv_cross to iconImage,
        // layoutcontact to subtitleText and tv_donot_deliver to footerText. Each view must match
        // its parameter's type, or the implicit cast throws.
        return new ScrollFormBinding((ScrollView) root, root.findViewById(R.id.btn_submit),
                root.findViewById(R.id.et_phone_code), root.findViewById(R.id.et_phone_number),
                root.findViewById(R.id.iv_cross), root.findViewById(R.id.layoutcontact),
                root.findViewById(R.id.tv_donot_deliver));
    }
}
