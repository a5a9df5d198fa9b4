/*
 * Reads store settings from Preferences. The default category id comes from the stored config when
 * it is non-empty, and otherwise from the build config map. The language label comes from the
 * store view whose code appears in the stored store code.
 */
package com.mobile.gro247.utility

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.utility.preferences.Preferences

class StoreConfigUtils {

    companion object instance {

        /**
         * This method will get the Default Category Id from StoreConfigData,
         * falling back to the build config value when it is missing.
         */
        fun getDefaultCategoryId(preferences: Preferences): String {
            if (!preferences.storeConfigData?.catID.isNullOrEmpty()) {
                return preferences.storeConfigData?.catID!!
            }
            return BuildConfigConstants.config["default_category_id"]!!
        }

        fun getLanguageLabel(preference: Preferences) : String{
            var label = "English"
            if (preference.storeConfigData?.store_views == null) return label
            val storeCode = preference.storeCode
            for (views in preference.storeConfigData!!.store_views) {
                // Later matches overwrite earlier ones, so the last store view whose code is
                // contained in storeCode sets the label. If no view matches, or the store code is
                // null, the label stays English.
                if (storeCode != null && storeCode.contains(views.code!!)) {
                    label = if (views.code.equals("pk_pk")) UniLeverApp.contextHolder.getString(R.string.pk_urdu) else views.label!!
                }
            }
            return label
        }
    }
}
