package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tree.TreeViewAdapter;

/**
 * One node of the category tree that tree.TreeViewAdapter lays out: the item it shows ([data]),
 * its children, whether it is open, and the [ItemCallbacks] (set by addDelegate) that build its row.
 */
public class DelegateAdapter {
    public Object data;
    public boolean expanded = false;
    public ItemCallbacks holder;
    public DelegateAdapter parent;
    private final List<DelegateAdapter> children = new ArrayList<>();

    public DelegateAdapter(Object data) {
        this.data = data;
    }

    public DelegateAdapter addChild(DelegateAdapter child) {
        child.parent = this;
        children.add(child);
        return this;
    }

    public List<DelegateAdapter> getChildren() {
        return children;
    }

    /** The children, under the name the row delegates read. */
    public List<DelegateAdapter> getItems() {
        return children;
    }

    public DelegateAdapter addDelegate(ItemCallbacks callbacks) {
        setHolder(callbacks);
        return this;
    }

    public void setHolder(ItemCallbacks holder) {
        this.holder = holder;
        if (holder != null) {
            holder.node = this;
        }
    }

    /** Told of a tap on a row, before the tree opens or closes it. */
    public interface Listener {
        void onClick(DelegateAdapter node, Object value);
    }

    /**
     * Builds one node's row: createView gives the row itself, getItemView the row with a container
     * under it into which the tree puts the children's rows (hidden until the node opens).
     */
    public abstract static class ItemCallbacks {
        public final Context holderContext;
        public int depth;
        public TreeViewAdapter treeAdapter;
        public DelegateAdapter node;
        private ViewGroup itemView;
        private LinearLayout container;

        public ItemCallbacks(Context context) {
            this.holderContext = context;
        }

        public abstract View createView(DelegateAdapter node, Object data);

        public View getItemView() {
            if (itemView == null) {
                LinearLayout wrapper = new LinearLayout(holderContext);
                wrapper.setOrientation(LinearLayout.VERTICAL);
                View row = createView(node, node == null ? null : node.data);
                if (row != null) {
                    wrapper.addView(row);
                }
                container = new LinearLayout(holderContext);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setVisibility(View.GONE);
                wrapper.addView(container, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                itemView = wrapper;
            }
            return itemView;
        }

        public ViewGroup getContainer() {
            getItemView();
            return container;
        }

        public void setExpanded(boolean expanded) {
        }
    }
}
