/*
 * Lets the tree's root use an existing vertical LinearLayout as the container for its child rows.
 * prepareTreeView attaches it to the root. It supplies no row view of its own, so createView
 * returns null.
 */
package tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import adapter.DelegateAdapter;

public final class LinearViewHolder extends DelegateAdapter.ItemCallbacks {
    public final LinearLayout layout;

    @Override
    public final View createView(DelegateAdapter treeNode, Object data) {
        return null;
    }

    @Override
    public final ViewGroup getContainer() {
        return this.layout;
    }

    public LinearViewHolder(Context context, LinearLayout currentLayout) {
        super(context);
        this.layout = currentLayout;
    }
}
