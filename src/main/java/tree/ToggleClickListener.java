package tree;

import android.view.View;

import adapter.DelegateAdapter;

/**
 * The arrow of a category row: closes the row's node when it is open, otherwise closes the others
 * and opens it, so at most one stays open.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final DelegateAdapter node;
    public final DelegateAdapter.ItemCallbacks callbacks;

    public ToggleClickListener(DelegateAdapter node, DelegateAdapter.ItemCallbacks callbacks) {
        this.node = node;
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        TreeViewAdapter tree = callbacks.treeAdapter;
        if (node.expanded) {
            tree.collapse(node, false);
        } else {
            tree.collapseAll();
            tree.expand(node);
        }
    }
}
