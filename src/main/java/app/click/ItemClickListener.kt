/*
 * Handles row clicks by type: type 0 sends a RecommendationAdapter item to its listener as an L3
 * pop-up action with its SKU. Other types read a PrincipalCategoryAdapter row and pass its id and
 * name to onPrincipalOrCategorySelected.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.view.fos.adapter.PrincipalCategoryAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class ItemClickListener(private val adapter: RecyclerView.Adapter<*>, private val position: Int, private val type : Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){
            0 ->{
                val recommendationAdapter = adapter  as RecommendationAdapter
                recommendationAdapter.onItemClickListener.onItemAction(position,
                    recommendationAdapter.recommendations[position],
                    HomeScreenEvent.L3_POP_UP, recommendationAdapter.recommendations[position].sku)
            }
            else ->{
                val categoryAdapter = adapter as PrincipalCategoryAdapter
                // The extra is turned into text and parsed, so only a case-insensitive "true"
                // counts as set; a missing value becomes "null" and reads as false. Both branches
                // make the same call with the selected item's id and name.
                if(categoryAdapter.extras["unique_principal_or_category_selected"].toString().toBoolean()){
                    categoryAdapter.itemClickListener.onPrincipalOrCategorySelected(categoryAdapter.items[position].id, categoryAdapter.items[position].name)
                }else{
                    categoryAdapter.itemClickListener.onPrincipalOrCategorySelected(categoryAdapter.items[position].id, categoryAdapter.items[position].name)
                }
            }
        }
    }
}
