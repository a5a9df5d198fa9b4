/*
 * Gson fills list from the CustomerGroupGraphql array, one CustomerGroup per entry.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class CustomerGroupData(
    @SerializedName("CustomerGroupGraphql")
    val list:ArrayList<CustomerGroup>


)
