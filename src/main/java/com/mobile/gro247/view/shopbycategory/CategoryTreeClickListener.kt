/*
 * Turns a tap on a category tree row into tree state, a product list query and analytics calls on
 * the owning ShopByCategoryActivity. Each branch first stores the row's display name in the
 * activity's selectedCategoryName, because query() reads it as the filter label and categoryItem()
 * may take it as the path. Parent rows also refill the activity's shared categoryNames list with
 * their children's ids. Top-level and child rows follow the same steps and differ only in the ids
 * and path they pass on.
 */
package com.mobile.gro247.view.shopbycategory

import adapter.DelegateAdapter
import com.mobile.gro247.model.promotion.categories.CategoryChildren
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import shopbycategory.CategoryDelegate
import shopbycategory.ChildCategoryDelegate

/**
 * Taps on the category tree's rows. A top-level row opens (closing the others) or closes; every
 * tap opens the product list: a leaf filtered by its own id, a parent by the ids of its direct
 * children. Any other row value is ignored.
 */
class CategoryTreeClickListener(private val activity: ShopByCategoryActivity) : DelegateAdapter.Listener {

    override fun onClick(node: DelegateAdapter, value: Any?) {
        when (value) {
            is CategoryDelegate.CategoryTreeItem -> {
                // Collapsing everything before expanding keeps at most one top-level row open;
                // with no treeView the tree stays as it is, but the product list still opens.
                if (node.expanded) {
                    activity.treeView?.collapse(node, false)
                } else {
                    activity.treeView?.collapseAll()
                    activity.treeView?.expand(node)
                }
                activity.selectedCategoryName = value.title
                // A top-level tap passes -1 as the sub-category id.
                if (value.children.isEmpty()) {
                    // Ids must parse as Int, since toInt() throws otherwise.
                    activity.navigateToProductList(query(listOf(value.id)), value.id.toInt(), -1)
                    activity.viewModel.trackSubCategoryViewed(
                        categoryItem(value.id, "2", value.title, "", value.children))
                } else {
                    // categoryNames is cleared first so ids from an earlier tap do not leak into
                    // this filter; it holds only direct children, not grandchildren.
                    activity.categoryNames.clear()
                    value.children.forEach { activity.categoryNames.add(it.id) }
                    activity.navigateToProductList(query(activity.categoryNames), value.id.toInt(), -1)
                    activity.viewModel.trackCategoryViewed(
                        categoryItem(value.id, "1", value.title, activity.selectedCategoryName, value.children))
                }
                activity.viewModel.trackCategoryPathUnbox(value.id)
            }
            is ChildCategoryDelegate.ChildCategoryTreeItem -> {
                // For example, parent "Drinks" and child "Tea" give "Drinks>Tea", used as the
                // filter label and the tracked path.
                activity.selectedCategoryName = value.parent_title + ">" + value.title
                if (value.children.isEmpty()) {
                    // A child row passes its parent's id as the category and its own id as the
                    // sub-category.
                    activity.navigateToProductList(query(listOf(value.id)), value.parentId.toInt(), value.id.toInt())
                    activity.viewModel.trackSubCategoryViewed(
                        categoryItem(value.id, "2", value.title, activity.selectedCategoryName, value.children))
                } else {
                    activity.categoryNames.clear()
                    value.children.forEach { activity.categoryNames.add(it.id) }
                    activity.navigateToProductList(query(activity.categoryNames), value.parentId.toInt(), value.id.toInt())
                    activity.viewModel.trackCategoryViewed(
                        categoryItem(value.id, "1", value.title, activity.selectedCategoryName, value.children))
                }
                activity.viewModel.trackCategoryPathUnbox(value.id)
            }
        }
    }

    /**
     * The ids are copied into a new ArrayList, so later clears of categoryNames do not change a
     * query already passed on.
     */
    private fun query(categoryIds: List<String>) = ProductQueryType(
        sortType = PRODUCTSORT.EMPTY_SORT,
        filteredData = hashMapOf(PRODUCTFILTER.CATEGORY_ID to
                FilterData(fromValue = activity.selectedCategoryName, idValue = ArrayList(categoryIds)))
    )

    /**
     * Level is "1" for a parent and "2" for a leaf; the child count is stored as a string, so
     * three children give "3".
     */
    private fun categoryItem(id: String, level: String, title: String, path: String, children: List<CategoryChildren>) =
        CategoryItem(title, id, level, title, path, children.size.toString(), children, "", false)
}
