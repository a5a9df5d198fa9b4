/*
 * Lists the cart items held in a static field, using a RecyclerView built in code instead of a
 * layout file; callers must assign items before starting the activity, or the list is empty.
 */
package com.mobile.gro247.newux.view.revieworder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartItemsAdapter
import com.mobile.gro247.model.cart.CartItems

/** The review order's "see all": every item of the cart, in one list. */
class CartItemListActivity : AppCompatActivity() {

    companion object {
        /**
         * Lets Java code read and write the field directly; the value stays in place after the
         * activity closes.
         */
        @JvmField
        var items: List<CartItems> = emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@CartItemListActivity)
            adapter = CartItemsAdapter(this@CartItemListActivity, items.toTypedArray()).apply { setShowAll(true) }
        })
    }
}
