/*
 * Restyles the shop or WhatsApp field on focus change. Kind 0 passes the basic-info fragment's
 * shop layout and error view to its applyFocusBorder. Every other kind passes the social-media
 * activity's WhatsApp layout to setLayoutFocusBorder.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity

class ShopWhatsappFocusListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            // target must be the class this kind expects, or the cast fails.
            0 -> {
                val frag = target as BasicInfoRegistrationFragmentTrNewUx
                val binding = frag.binding
                val parent = binding.inputLayoutShop
                val child = binding.shopError
                frag.applyFocusBorder(parent, child, hasFocus)
            }
            else -> {
                val frag = target as FosSociaMediaActivity
                val parent = frag.binding.tlWhatsapp
                val child = frag.binding.etWhatsapp
                child.text.toString()
                frag.setLayoutFocusBorder(parent, hasFocus)
            }
        }
    }
}
