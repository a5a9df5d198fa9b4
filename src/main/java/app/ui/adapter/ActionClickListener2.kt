/*
 * Sends a single View click to one of six screen actions, chosen by actionType. It first casts the
 * untyped target and payload to the types that action expects. Codes 0 and 1 call adapter
 * listeners for an address or a product. Codes 2 and 4 pass a menu item to handlers called through
 * a screen class name. Code 3 swaps navigation panels and rebuilds a language radio list, and any
 * other code treats the pair as a thumbnail click. The caller must pair actionType with matching
 * objects, because a mismatched cast throws ClassCastException.
 */
package app.ui.adapter

import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.NavigationViewBinding
import app.cart.ui.ProductAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.account.ViewAddresses
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.NavToggleClickListener
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import ui.thumbnail.ThumbnailSliderAdapter

// Shared click listener; actionType selects which screen's action runs.
class ActionClickListener2(
    val target: Any,
    val payload: Any,
    val actionType: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; the behaviour depends only on the three constructor values
     * captured when the listener was created.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val adapter = target as SavedAddressAdapter
                val address = payload as ViewAddresses
                adapter.deleteItemClickListener.onDeleteItemClick(address)
            }

            1 -> {
                val adapter = target as ProductAdapter
                val item = payload as Items
                adapter.listener.showAlternateProducts(item.id.toString())
            }

            2 -> {
                BaseHomeScreenNewUx.handleNotificationClick(target as BaseHomeScreenNewUx, payload as MenuItem)
            }

            3 -> {
                val binding = target as NavigationViewBinding
                val fragment = payload as PLPBaseActivityNewUx
                // Shows nav2 and hides nav1 before the list is filled, whether or not store config
                // is present.
                binding.nav2.setVisible()
                binding.nav1.setGone()
                if (fragment.viewModel.storeConfigData != null) {
                    val updatedStoreConfig = fragment.viewModel.storeConfigData
                    // Clearing the group first keeps repeated taps from stacking duplicate
                    // buttons; orientation 1 is LinearLayout.VERTICAL.
                    fragment.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection)
                        .removeAllViews()
                    fragment.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection).orientation =
                        1
                    // Adds one RadioButton per store view, and the !! throws if store_views is
                    // null. Each button gets a generated id so the RadioGroup can track which one
                    // is checked.
                    for (views in updatedStoreConfig!!.store_views!!) {
                        val radioBtn: RadioButton = RadioButton(fragment)
                        radioBtn.id = View.generateViewId()
                        radioBtn.text = views.label
                        radioBtn.compoundDrawablePadding =
                            fragment.resources.getDimension(R.dimen.spacing_12).toInt()
                        radioBtn.setPadding(8, 8, 8, 14)
                        radioBtn.setButtonDrawable(R.drawable.radiobutton_drawable)
                        fragment.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection)
                            .addView(radioBtn)
                        val selectedLanguage = fragment.getSelectedLanguage(updatedStoreConfig)
                        // A blank selected language, which includes an empty one, falls back to
                        // the label English; otherwise the label must match exactly, case
                        // included. Checking a button inside a RadioGroup unchecks the others, so
                        // if two labels match, the later one stays checked.
                        if (selectedLanguage
                                .isEmpty() || selectedLanguage
                                .isBlank()
                        ) {
                            if (radioBtn.text.toString().equals("English")) {
                                radioBtn.isChecked = true
                            }
                        } else {
                            if (radioBtn.text.toString()
                                    .equals(selectedLanguage)
                            ) {
                                radioBtn.isChecked = true
                            }
                        }

                    }

                }



                // Replaces any earlier click listener on navToggle each time this branch runs.
                binding.navToggle.setOnClickListener(
                    NavToggleClickListener(
                        binding,
                        0
                    )
                )
            }

            4 -> {
                SmartlistBaseActivityNewUx.onCartMenuClick(target as SmartlistBaseActivityNewUx, payload as MenuItem)
            }

            else -> {
                val adapter = target as ThumbnailSliderAdapter
                val image = payload as MediaGallery
                image.also {
                    adapter.onThumbnailClick(it)
                }
            }
        }

    }
}
