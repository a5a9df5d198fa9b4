package com.mobile.gro247.newux.viewmodel.registration

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.PasswordConstrains
import com.mobile.gro247.coordinators.newux.MobileRegistrationCoordinatorDestinations
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.AddressItems
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MobileRegistrationViewModel(private val preferences: Preferences,
                                  private val analyticsManager: FirebaseAnalyticsManager,
                                  private val freshDeskRepository: FreshDeskRepository) : BaseViewModel(){

    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var locationContext: Context
    private var bitmap: Bitmap? = null
    private val outletList = BehaviorStateFlow<ArrayList<OutletList>>()
    private val navigationEvents = EventFlow<MobileRegistrationCoordinatorDestinations>()
    private val freshdeskResponse = EventFlow<FreshdeskResponse>()
    private var messageEvents = EventFlow<String>()
    private val passwordConstraintEvents = EventFlow<PasswordConstrains>()
    private lateinit var appVersion: String
    private var isEmailAvailable = BehaviorStateFlow<Boolean>()
    private val passwordRegex = BuildConfig.PASSWORDREGEX
    private val digitRegex = BuildConfig.DIGITREGEX
    private val sessionKey  = BuildConfig.LOWERREGEX
    private val uppercaseRegex = BuildConfig.UPPERREGEX
    private val postalCodeKey  = BuildConfig.CHARACTERREGEX
    private val alertEvents = EventFlow<String>()
    private val customerDetailsEvents = EventFlow<CustomerDetails>()
    private val addressItems = BehaviorStateFlow<ArrayList<AddressItems>>()
    private val storeConfigEvents = EventFlow<StoreConfigItems>()
    private val policyConsentEvents = EventFlow<AddPolicyConsentForRetailer>()
    private val cmsBlockEvents = EventFlow<CmsBlockResponse>()
    private val logoutEvents = EventFlow<LogoutRetailerResponse>()
    private lateinit var firstName: String
    private lateinit var mobileNumber: String
    private val cameraImageEvents = EventFlow<Bitmap>()
    private val imageErrorEvents = EventFlow<String>()
    private val galleryBitmapEvents = EventFlow<Bitmap>()
    private val galleryErrorEvents = EventFlow<String>()
    private var fileName: String =""
    private var building: String =""
    private var locality: String =""


    fun enableGps(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            context.enableGpsCoroutine()
        }
    }

    fun saveBasicDetails(firstname: String, mobileNo: String) {
        // These lateinit fields throw if read before this call.
        firstName = firstname
        mobileNumber = mobileNo
    }

    fun trackCustomerSignUp(customer_id :String){
        analyticsManager.trackOwnerSignup(customer_id)
        // The user id is stored before the event is logged, so later analytics calls can use the
        // same id.
        preferences.setUserId(customer_id)
        val bundle = Bundle()
        try {
            bundle.putString("method", "PHONE")
            bundle.putString("customer_id", customer_id)
            bundle.putString("type", "NEW")
        } catch (e: Exception) {
        }
        analyticsManager.logEvent("customer_sign_up", bundle)
    }

    fun isAllowedImageType(get: String): Boolean{
        // Comparison is exact and case-sensitive against lowercase extensions only.
        return get in listOf("jpeg", "png", "jpg")
    }

    fun updateSocialMedia(
        zalo: String,
        whatsapp: String,
        facebook: String,
        line: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            saveSocialMediaLinks(zalo, whatsapp, facebook, line)
        }

    }

    fun validatePassword(password: String){
        // Starts as true and is set to false by any failing rule. The state ends true only if all
        // five length/character checks pass; the full-regex match alone does not decide it.
        setStateValue(isEmailAvailable, true)
        // VALID is emitted only on a full match, with no matching invalid event, so observers see
        // every per-rule result after it.
        if(Pattern.compile(passwordRegex).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.VALID)
        }
        // Each rule emits exactly one success or error event, so a listener always gets five
        // events per call, plus VALID when it applies.
        if(password.length<8){
            setEventValue(passwordConstraintEvents, PasswordConstrains.LENGTH_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.LENGTH_SUCCESS)
        }
        if(!Pattern.compile(uppercaseRegex).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.UPPERCASE_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.UPPERCASE_SUCCESS)
        }
        // Pattern.matches() has to match the whole password, so these regexes must cover the full
        // string and not just one character class.
        if(!Pattern.compile(sessionKey).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.LOWERCASE_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.LOWERCASE_SUCCESS)
        }
        if(!Pattern.compile(digitRegex).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.NUMBER_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.NUMBER_SUCCESS)
        }
        if(!Pattern.compile(postalCodeKey).matcher(password).matches()){
            setEventValue(passwordConstraintEvents, PasswordConstrains.SPLCHARACTER_ERROR)
            setStateValue(isEmailAvailable, false)
        }else{
            setEventValue(passwordConstraintEvents, PasswordConstrains.SPLCHARACTER_SUCCESS)
        }
    }

    fun readLocationFromExif(file: File) {
        try {
            val ei = ExifInterface(file)
            // getLatLong returns null when the EXIF GPS tags are missing. Both that case and any
            // read error end in the same "noLocationFromImage" alert.
            if (ei.getLatLong() != null) {
                val latLng = ei.getLatLong()
                // The provider name is empty because only the coordinates are used for the geocode
                // lookup.
                val location = Location("")
                location.latitude = latLng!![0]
                location.longitude = latLng[1]
                getGeoLocation(location)
            } else {
                setEventValue(alertEvents, "noLocationFromImage")
            }
        } catch (e: Exception) {
            setEventValue(alertEvents, "noLocationFromImage")
        }
    }

    fun getGeoLocation(location: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchGeoLocation(location)
        }
    }

    fun processSelectedImage(
        context: Context,
        uri: Uri?,
        filePathColumn: Array<String>?,
        hasLocation: Boolean,
        hasCamera : Boolean
    ) {
        uri?.let {
            var f = 0F

            it.let { returnUri ->
                val returnCursorForSize: Cursor? =
                    context.contentResolver.query(returnUri, null, null, null, null)
                //Filter the case of file size can't be read

                val isValidImage =
                    returnCursorForSize?.let {
                        // If the provider has no SIZE column this is -1, and getLong(-1) throws,
                        // which nothing here catches.
                        val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
                        it.moveToFirst()
                        // Converts bytes to MiB, e.g. 4194304 / 1048576 = 4.0, which passes the
                        // check below; 9437184 gives 9.0 and is rejected.
                        f = it.getLong(sizeIndex) / 1048576f
                        // The size in MiB is kept as text in building, e.g. "4.0", overwriting any
                        // earlier value.
                        building = f.toString()
                        it.close()
                        // Images up to and including 8 MiB pass. A null cursor makes isValidImage
                        // false, so an unreadable size is reported as "file too big".
                        f <= 8
                    } ?: false

                if (isValidImage) {
                    // Filtering the image type from uri.
                    val cursor = context.contentResolver.query(
                        it,
                        filePathColumn, null, null, null
                    )
                    cursor?.let {
                        // Move to first row
                        it.moveToFirst()
                        var locality1: Cursor? = null
                        val cols = arrayOf<String?>(OpenableColumns.DISPLAY_NAME)
                        try {
                            locality1 = context.getContentResolver()
                                .query(uri, cols, null, null, null)
                            if (locality1 != null && locality1.moveToFirst()) {
                                // DISPLAY_NAME is kept in fileName. On failure the previous value
                                // stays, since it is only assigned on success.
                                fileName = locality1.getString(
                                    locality1.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        } finally {
                            if (locality1 != null) {
                                locality1.close()
                            }
                        }
                        var columnIndex = -1
                        var imgDecodableString = ""
                        columnIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        try {
                            // This allows columnIndex equal to the column count and does not rule
                            // out -1 when DATA is missing. Only NullPointerException is caught
                            // below, so other cursor errors reach the caller.
                            if (it.getColumnCount() >= columnIndex) {
                                imgDecodableString = it.getString(columnIndex)
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        } finally {
                            // The cursor is closed here in finally and again on the next line, so
                            // it is closed twice on every path.
                            it.close()
                        }
                        it.close()
                        // The extension is whatever follows the last dot, e.g. "/x/y/photo.JPG"
                        // gives "JPG". The check is case-sensitive, so that name is rejected. An
                        // empty path gives "" and is rejected too.
                        val imageType = imgDecodableString.split(".").last()
                        if (isAllowedImageType(imageType)) {
                            if (hasLocation) {
                                // Location is read before decoding and publishes its own alert on
                                // failure, so the bitmap below is still emitted when the image has
                                // no GPS tags.
                                readLocationFromExif(File(imgDecodableString))
                            }
                            try {
                                // decodeFile returns null if the file can't be decoded. Any
                                // exception from that, from adjustedBitmap or from the non-null
                                // assertions is swallowed, and no error event is sent.
                                val bitmap = BitmapFactory.decodeFile(imgDecodableString)
                                this.bitmap = adjustedBitmap(bitmap)
                                // Camera and gallery results go to separate flows, so each screen
                                // only sees its own success and error events.
                                if (hasCamera){
                                    setEventValue(cameraImageEvents, this.bitmap!!)
                                } else {
                                    setEventValue(galleryBitmapEvents, this.bitmap!!)
                                }
                            } catch (e: Exception) {


                            }
                        } else {
                            if (hasCamera){
                                setEventValue(
                                    imageErrorEvents,
                                    context.getString(R.string.error_in_image)
                                )
                            } else {
                                setEventValue(
                                    galleryErrorEvents,
                                    context.getString(R.string.error_in_image)
                                )
                            }
                        }
                    }
                } else {
                    if (hasCamera){
                        setEventValue(
                            imageErrorEvents,
                            context.getString(R.string.file_too_big_please_upload_again)
                        )
                    } else {
                        setEventValue(
                            galleryErrorEvents,
                            context.getString(R.string.file_too_big_please_upload_again)
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun locationUpdate(context: Context) {
        // Kept so later steps can use it; it stays unset until this is called, and reading the
        // lateinit before then throws.
        locationContext = context
        viewModelScope.launch(Dispatchers.IO) {
            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(context)
            // lastLocation may deliver null when no fix is cached; in that case nothing is
            // emitted.
            mFusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                viewModelScope.launch {
                    location?.handleLocationUpdate(this@MobileRegistrationViewModel, context)
                }
            }
        }
    }

    fun outletSignedUpAnalytics(outlet_id: String,country_code: String,outlet_name: String,owner_phone: String,owner_email: String){
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                analyticsManager.trackOutletSignedUp(outlet_id, country_code, outlet_name, owner_phone, owner_email)
            }

        }
    }

}
