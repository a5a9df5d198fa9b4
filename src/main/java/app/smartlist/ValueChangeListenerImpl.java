/*
 * Holds the row binding, adapter, row position and view holder that a quantity editor's
 * value-change callback works with; all four are final, so they stay as they were when the
 * listener was made.
 */
package app.smartlist;

import app.binding.SmartListItemBinding;

import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorSmartListNEWUX;

public final class ValueChangeListenerImpl implements QuantityEditorSmartListNEWUX.ValueChangeListener {
    public final SmartListItemBinding binding;
    public final SmartListAdapter adapter;
    public final int position;
    public final SmartListAdapter.SmartListViewHolder holder;

    public ValueChangeListenerImpl(SmartListItemBinding binding, SmartListAdapter adapter, int position, SmartListAdapter.SmartListViewHolder holder) {
        this.binding = binding;
        this.adapter = adapter;
        // The position is fixed at construction, so it stays the row index from bind time even if
        // the list shifts later.
        this.position = position;
        this.holder = holder;
    }
}
