/*
 * Inflates the upgrade screen layout and binds its download button, header and download title,
 * failing fast if any expected child view is absent. inflate looks up each id in turn and jumps
 * out of the labelled block at the first miss, so each call reports at most one missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class UpgradeBinding implements ViewBinding
{

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton downloadButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView downloadTitle;

    /**
     * downloadTitle precedes header in the parameters, though the fields declare header first;
     * both are TextView, so a swapped argument would compile and bind the wrong view.
     */
    public UpgradeBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton downloadButton,
            @NonNull TextView downloadTitle,
        @NonNull TextView header
    )
    {
        this.root = root;
        this.downloadButton = downloadButton;
        this.header = header;
        this.downloadTitle = downloadTitle;

    }

    @Override
    @NonNull
    public View getRoot()
    {
        return root;
    }

    @NonNull
    public static UpgradeBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
        // Inflating with no parent means the root's XML layout parameters are not turned into
        // LayoutParams; the caller attaches the returned root itself.
        View root = inflater.inflate(R.layout.activity_upgrade, null, false);

        int id;
        AppCompatButton downloadButton;
        TextView header;
        TextView downloadTitle;
        missingId:
        {
            downloadButton = ViewBindings.findChildViewById(root, R.id.btn_download);
            if (downloadButton == null)
            {
                id = R.id.btn_download;
                break missingId;
            }
            // The main ConstraintLayout and the photo are looked up only to require their
            // presence; neither is kept in a field.
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(root, R.id.constraintmain);
            if (parentLayout == null)
            {
                id = R.id.constraintmain;
                break missingId;
            }
            downloadTitle = ViewBindings.findChildViewById(root, R.id.download_title);
            if (downloadTitle == null)
            {
                id = R.id.download_title;
                break missingId;
            }
            header = ViewBindings.findChildViewById(root, R.id.header);
            if (header == null)
            {
                id = R.id.header;
                break missingId;
            }
            AppCompatImageView mainImage = ViewBindings.findChildViewById(root, R.id.iv_photo);
            if (mainImage == null)
            {
                id = R.id.iv_photo;
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new UpgradeBinding((ConstraintLayout) root, downloadButton, downloadTitle,header);
        }
        // Reached only through a break, when id holds the first missing view; the message carries
        // its full resource name from getResourceName.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
