/*
 * Shows a map centred on the location held in the shared prospect view model, as a step of the
 * flow hosted by FOSNewProspectActivity. onViewCreated asks the child SupportMapFragment for its
 * map and hides the step indicator. onMapReady later stores the map and moves the camera. Both
 * buttons show the step indicator again and leave through the activity's back handling.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import app.binding.FragmentFosNewProspectMapBinding

class FOSNewProspectMapFragment : BaseFragment(), OnMapReadyCallback {

    private var binding: FragmentFosNewProspectMapBinding? = null
    internal val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(
            FosNewProspectViewModel::class.java
        )
    }
    lateinit var factory: ViewModelFactory

    /**
     * This stays null until onMapReady runs, and the secondary button checks it to tell whether
     * the map has loaded.
     */
    internal var googleMap: GoogleMap? = null

    companion object {
        val TAG: String? = FOSNewProspectMapFragment::class.java.canonicalName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A kept binding is returned as it is, so a recreated view reuses the hierarchy inflated
        // the first time.
        return if (binding != null) {
            binding?.root
        } else {
            val layout = FragmentFosNewProspectMapBinding.inflate(inflater)
            this.binding = layout
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync(this)
        (activity as FOSNewProspectActivity).setStepsVisible(false)
        // Before the map is ready, this button only shows the step indicator again and leaves the
        // screen open. The primary button goes back whether or not the map has loaded.
        binding?.secondaryButton!!.setOnClickListener {
            (activity as FOSNewProspectActivity).setStepsVisible(true)
            if (googleMap != null) {
                activity?.onBackPressed()
            }
        }
        binding?.primaryButton!!.setOnClickListener {
            (activity as FOSNewProspectActivity).setStepsVisible(true)
            activity?.onBackPressed()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // With no saved location, the camera stays at the map's default position.
        if (viewModel.latLng != null) {
            // Moves the camera to the location saved in the shared view model, at street level.
            this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.latLng!!, 15f))
        }
    }
}
