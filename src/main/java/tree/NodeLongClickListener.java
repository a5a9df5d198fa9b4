package tree;

import android.view.View;

import java.util.Objects;

import adapter.DelegateAdapter;

public final class NodeLongClickListener implements View.OnLongClickListener {
    public final DelegateAdapter node;
    public final TreeViewAdapter manager;

    /**
     * Toggles the node just as a click would, so only where the tree toggles on a tap. Returning
     * false leaves the long press unconsumed.
     */
    @Override
    public final boolean onLongClick(View ignore) {
        Objects.requireNonNull(this.node);
        Objects.requireNonNull(this.manager);
        Objects.requireNonNull(this.manager);
        if (this.manager.isSelectable) {
            this.manager.toggle(this.node);
        }
        return false;
    }

    public NodeLongClickListener(TreeViewAdapter manager, DelegateAdapter node) {
        this.manager = manager;
        this.node = node;
    }
}
