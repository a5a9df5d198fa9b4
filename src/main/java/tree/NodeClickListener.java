/*
 * Handles clicks on each child row that TreeViewAdapter.expand creates. It first reports the node
 * and its data to the adapter's listener, if one is set. It then toggles the node open or closed
 * only when the adapter's isSelectable flag is true.
 */
package tree;

import android.view.View;

import java.util.Objects;

import adapter.DelegateAdapter;

public final class NodeClickListener implements View.OnClickListener {
    public final DelegateAdapter node;
    public final TreeViewAdapter manager;

    /**
     * The listener is told first, so it sees the node before its expanded state flips.
     */
    @Override
    public final void onClick(View view) {
        // Null checks fail fast with NullPointerException before any listener runs.
        Objects.requireNonNull(this.node);
        DelegateAdapter.Listener listener = this.manager.listener;
        if (listener != null) {
            DelegateAdapter node = this.node;
            Object data = node.data;
            listener.onClick(node, data);
        }

        Objects.requireNonNull(this.manager);
        if (this.manager.isSelectable) {
            this.manager.toggle(this.node);
        }
    }

    public NodeClickListener(TreeViewAdapter manager, DelegateAdapter node) {
        this.manager = manager;
        this.node = node;
    }
}
