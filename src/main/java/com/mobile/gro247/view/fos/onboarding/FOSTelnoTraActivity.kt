/*
 * Shows a success screen whose icon depends on a country code and whose action button goes to
 * sign-up through the Navigator. onCreate inflates the layout, forwards every destination emitted
 * by the TelnoTraViewModel to the TelnoTraDestinationHandler, and registers the activity with the
 * navigator. The same view model also serves the base activity's location tracking.
 */
package com.mobile.gro247.view.fos.onboarding

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.IconButtonBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel
import javax.inject.Inject
import app.navigation.TelnoTraDestinationHandler
import app.telnotra.TelnoTraViewModel

class FOSTelnoTraActivity: BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory
    private lateinit var binding: IconButtonBinding
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var telnoTraCoordinator: TelnoTraDestinationHandler
    /**
     * Built on first access, which is the observe call in onCreate, so the injected factory must
     * already be set by then.
     */
    private val viewModel: TelnoTraViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[TelnoTraViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IconButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each emitted destination is handed straight to the coordinator, which performs the
        // actual navigation.
        observe(viewModel.destinations) { telnoTraCoordinator.navigate(it) }
        navigator.registerActivityObserver(this)

        intent.extras!!.getString("search")
        val myCustomFont = ResourcesCompat.getFont(this, R.font.noto_sans_regular)
        val customFont = Typeface.create(myCustomFont, Typeface.BOLD)
        // With the code fixed to "viup", neither the "ph" nor the "th" branch matches, so the icon
        // is always ic_reg_success.
        val countryCode = "viup"
        if (countryCode.equals("ph", ignoreCase = true)) {
            binding.iconView.setImageResource(R.drawable.boy_white_background)
        } else if (countryCode.equals("th", ignoreCase = true)) {
            binding.iconView.setImageResource(R.drawable.ic_thai_reg_success)
        } else {
            binding.iconView.setImageResource(R.drawable.ic_reg_success)
        }

        binding.actionButton.setOnClickListener {
            // The activity itself is passed so the navigator can start the sign-up flow from it.
            navigator.handleOnSignUpActivity(this)
        }
    }

    /**
     * The base activity's location tracking runs through this TelnoTraViewModel.
     */
    override fun getLocationTrackViewModel(): LocationTrackViewModel {
        return viewModel
    }

    companion object
}
