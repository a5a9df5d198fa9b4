/*
 * Renders a tree of DelegateAdapter nodes as nested containers of row views, each holder supplying
 * a row and a child container. expand fills a node's container with its children's rows and
 * attaches click listeners that call toggle. collapse hides the container, optionally through the
 * whole subtree. getHolder lazily gives every node a holder bound to this adapter. prepareTreeView
 * must run first, so that root has a container.
 */
package tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.reflect.Constructor;
import java.util.Iterator;

import holders.DefaultViewHolder;

import adapter.DelegateAdapter;

public final class TreeViewAdapter {
    /**
     * Used to inflate default holders and the scroll and row views.
     */
    public Context context;
    public DelegateAdapter root;
    /**
     * When true, expand and collapse animate height changes; otherwise containers switch
     * visibility at once.
     */
    public boolean animated = false;
    /**
     * Optional. NodeClickListener reports each row click to it before toggling.
     */
    public DelegateAdapter.Listener listener;
    /** Whether a tap on a row opens or closes it; off where the listener does that itself. */
    public boolean isSelectable = true;

    /**
     * The tree's view: a scrolling column, as wide as its parent, holding the rows of root's children, root
     * itself open. (At its content's width, the column would measure its full-width rows twice, the second
     * time at their first, wrapped heights, leaving blank under each row.)
     */
    public final View prepareTreeView() {
        ScrollView view = new ScrollView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        view.addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setHolder(new LinearViewHolder(context, rows));
        // Opening the root fills the column with its children, and also opens any child whose
        // expanded flag is already set.
        expand(root);
        return view;
    }

    /**
     * Collapses every child of root and its whole subtree, while root itself stays open.
     */
    public final void collapseAll() {
        Iterator iter = root.getChildren().iterator();
        while (iter.hasNext()){
            this.collapse((DelegateAdapter) iter.next(), true);
        }
    }

    /**
     * Marks the node closed and hides its child container. With recurse, every descendant is also
     * marked closed, so a later expand does not reopen them.
     */
    public final void collapse(DelegateAdapter node, boolean recurse) {

        node.expanded = false;
        DelegateAdapter.ItemCallbacks holder = this.getHolder(node);
        if (this.animated) {
            final View container = holder.getContainer();
            int initialHeight = container.getMeasuredHeight();
            Animation animation = new CollapseAnimation(container, initialHeight);
            // The duration in ms is the height in density-independent pixels. Example: 300 px at
            // density 2.0 gives 150 ms.
            animation.setDuration((long) ((int) ((float) initialHeight /
                    container.getContext().getResources().getDisplayMetrics().density)));
            container.startAnimation(animation);
        } else {
            holder.getContainer().setVisibility(View.GONE);
        }

        // Lets the holder update its row, for example an arrow, to the closed state.
        holder.setExpanded(false);
        if (recurse) {
            Iterator iterator = node.getChildren().iterator();
            while (iterator.hasNext()) {
                this.collapse((DelegateAdapter) iterator.next(), recurse);
            }
        }
    }

    /**
     * Rebuilds the node's child container from scratch and shows it. Children whose expanded flag
     * is set are rebuilt recursively, so previously open branches reappear open.
     */
    public final void expand(DelegateAdapter node) {
        node.expanded = true;
        DelegateAdapter.ItemCallbacks holder = this.getHolder(node);
        // Clearing first keeps rows from being duplicated when a node is opened again.
        holder.getContainer().removeAllViews();
        holder.setExpanded(true);
        Iterator iter = node.getChildren().iterator();
        while (iter.hasNext()) {
            final DelegateAdapter childItem = (DelegateAdapter) iter.next();
            ViewGroup rowContainer = holder.getContainer();
            // getHolder creates a default holder for children that lack one, so every child gets a
            // row.
            View view = this.getHolder(childItem).getItemView();
            rowContainer.addView(view);
            view.setOnClickListener(new NodeClickListener(this, childItem));
            view.setOnLongClickListener(new NodeLongClickListener(this, childItem));
            // Recursion follows only nodes already flagged open, so the depth of rebuilding
            // matches what the user left open.
            if (childItem.expanded) {
                this.expand(childItem);
            }
        }

        if (this.animated) {
            final View container = holder.getContainer();
            container.measure(-1, -2);
            int height = container.getMeasuredHeight();
            ViewGroup.LayoutParams params = container.getLayoutParams();
            // The container starts at zero height and ExpandAnimation grows it to the measured
            // height.
            params.height = 0;
            container.setVisibility(View.VISIBLE);
            Animation animation = new ExpandAnimation(container, height);
            animation.setDuration((long) ((int) ((float) height /
                    container.getContext().getResources().getDisplayMetrics().density)));
            container.startAnimation(animation);
        } else {
            holder.getContainer().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the node's holder. Missing holders are created as DefaultViewHolder through its
     * Context constructor and stored on the node. Any reflection failure becomes a
     * RuntimeException.
     */
    public final DelegateAdapter.ItemCallbacks getHolder(DelegateAdapter node) {
        DelegateAdapter.ItemCallbacks holder = node.holder;
        if (holder == null) {
            // Nodes without a holder get a default one, created through its Context constructor
            try {
                Class holderClazz = DefaultViewHolder.class;
                Class argType = Context.class;
                Constructor constructor = holderClazz.getConstructor(new Class[]{argType});
                holder = (DelegateAdapter.ItemCallbacks) constructor.newInstance(new Object[]{this.context});
                node.setHolder(holder);
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate class " + DefaultViewHolder.class);
            }
        }

        // Negative depths are clamped to 0. Positive depths are kept.
        if (holder.depth <= 0) {
            holder.depth  = 0;
        }

        // An already-set adapter is kept, and only an unbound holder is tied to this one.
        if (holder.treeAdapter == null) {
            holder.treeAdapter  = this;
        }

        return holder;
    }

    /**
     * Collapsing from a toggle is not recursive, so descendants keep their flags and reopen as
     * they were.
     */
    public final void toggle(DelegateAdapter node) {
        if (node.expanded) {
            this.collapse(node, false);
        } else {
            this.expand(node);
        }
    }


    public TreeViewAdapter(Context context, DelegateAdapter root) {
        this.context = context;
        this. root = root;
    }
}
