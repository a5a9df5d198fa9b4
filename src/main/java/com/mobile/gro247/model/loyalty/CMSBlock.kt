/*
 * Gson model wrapping the list of CMS block entries under "items".
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class CMSBlock(@SerializedName("items")
                       val items: ArrayList<CMSBlockItem>
)
