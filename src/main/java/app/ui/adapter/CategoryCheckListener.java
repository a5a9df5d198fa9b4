/*
 * Links a category checkbox to the host adapter's listener. On each check change, the new state is
 * first written into the category item, and the item is then passed on, so the receiver always
 * sees the updated flag.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.mobile.gro247.model.promotion.categories.CategoryItem;

/**
 * Category check listener
 */
public final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Item CategoryItem
     */
    public final CategoryItem item;

    /**
     * Host CategoryAdapter
     */
    public final CategoryAdapter adapter;

    /**
     * Position int
     */
    public final int position;

    public CategoryCheckListener(CategoryItem item, CategoryAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // The flag is stored before notifying, so onCategoryChecked gets the item already holding
        // the new state.
        item.setBoolean(isChecked);
        adapter.listener.onCategoryChecked(item);

    }
}
