/*
 * Holds the getDocumentTypes array, each element parsed as a DocumentTypes record.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DocumentTypesData(
    @SerializedName("getDocumentTypes")val getDocumentTypes: ArrayList<DocumentTypes>
)
