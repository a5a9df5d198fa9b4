/*
 * Ignores the sub-category string it receives because the body is empty.
 */
package com.mobile.gro247.view.unboxProductList

internal fun UnboxProductListPageActivity.handleSubCategoryString(it: String) {
}
