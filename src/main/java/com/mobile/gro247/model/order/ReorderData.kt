/*
 * Holds the reorderItems object that sits under the data key of a ReorderItemsResponse.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReorderData(@SerializedName("reorderItems")
                       val reorderItems:ReorderItems
                       )
