/*
 * Gathers the app's shared helpers as functions on a companion object, so screens call them as
 * AppUtils.name(...) without an instance. Most helpers stand alone: some read Preferences or the
 * store config for loyalty and phone formatting, some query PackageManager, storage or
 * connectivity, and some delegate to AppUtils2 or the top-level view helpers in this package.
 * GraphQL request bodies are built by reading the query text from an asset with readAssetFile and
 * pairing it with the JSON-serialized variables of a QueryContainer. Root detection runs as a
 * chain: isDeviceRooted tries RootBeer checks and then system properties, isDeviceRootedMount
 * checks mount flags, and isDeviceRootedSu runs last, with the first positive stage ending the
 * chain with true.
 */
package com.mobile.gro247.utility

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Base64
import android.view.Display
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.google.gson.Gson
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.account.CustomAttribute
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.marketconfig.MarketConfig
import com.mobile.gro247.utility.preferences.Preferences
import com.scottyab.rootbeer.Const
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.util.QLog
import app.graphql.QueryContainer
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Scanner

class AppUtils {

    companion object {
        /** The helpers themselves, as the screens and adapters reach them: `AppUtils.helper.loadImage(...)`. */
        val helper: Companion get() = this

        /** The views' visibility, as the screens call it: `AppUtils.setGone(view)`. */
        fun <T : View> setGone(vararg view: T) = com.mobile.gro247.utility.setGone(*view)

        /**
         * The call names the top-level setVisible by its full package so it does not resolve to
         * this same member and recurse.
         */
        fun <T : View> setVisible(vararg view: T) = com.mobile.gro247.utility.setVisible(*view)

        /**
         * Has the same effect as setGone, to which it forwards the views unchanged.
         */
        fun <T : View> setGoneAll(vararg view: T) = setGone(*view)

        @JvmStatic fun showLongToast(context: Context, message: String) = AppUtils2.showLongToast(context, message)
        @JvmStatic fun showFragmentToast(fragment: androidx.fragment.app.Fragment, message: String?) = AppUtils2.showFragmentToast(fragment, message)

        @JvmStatic fun showShortToast(context: Context, message: String) = AppUtils2.showShortToast(context, message)
        /**
         * showToast is the short-duration toast under a second name; both forward to
         * AppUtils2.showShortToast.
         */
        @JvmStatic fun showToast(context: Context, message: String) = AppUtils2.showShortToast(context, message)


        /**
         * Chooses a cache size from the free space on the data partition; for example 60 GiB free
         * gives 50 MiB, 10 GiB gives 20 MiB, exactly 4 GiB keeps the 15 MiB default, and 2 GiB
         * gives 10 MiB.
         */
        fun getCacheSizeLimit(): Long {
            var cacheSize: Long = 15 * 1024 * 1024L
            var availableMemory: Long = 0

            // Free bytes are block size times available blocks; if StatFs throws, the value stays
            // 0 and the when falls to the 10 MiB branch.
            try {
                val dataDir = Environment.getDataDirectory()
                val statFs = StatFs(dataDir.path)
                availableMemory = statFs.blockSizeLong * statFs.availableBlocksLong
            } catch (e: Exception) {
            }

            //1gb = 1073741824, 10gb=10737418240,50gb=53687091200
            cacheSize = when {
                // The L on the last factor promotes the product to Long before it passes Int
                // range; the Int part, 50 * 1024 * 1024, still fits.
                availableMemory > 50 * 1024 * 1024 * 1024L -> 50 * 1024 * 1024L
                availableMemory > 4 * 1024 * 1024 * 1024L -> 20 * 1024 * 1024L
                // Reached only when availableMemory is exactly 4 GiB, because any larger value
                // already matched the branch above.
                availableMemory >= 4 * 1024 * 1024 * 1024L -> cacheSize
                else -> 10 * 1024 * 1024L
            }
            return cacheSize
        }

        /**
         * True only when all of these hold: isFOSLogin() is false, store config is present with
         * loyalty enabled, the stored loyalty customer status is true (null counts as false), and
         * the opt-in status equals "1"; context must be non-null or the !! throws.
         */
        fun isLoyaltyEnabled(context: Context?): Boolean {
            val preferences = Preferences(context!!)
            return !preferences.isFOSLogin() && preferences.getStoreConfigData() != null && preferences.getStoreConfigData()!!
                .getIsLoyaltyEnabled() && preferences.getLoyaltyCustomerStatus() == true &&
                    preferences.getLoyaltyOptInStatus() == "1"
        }

        /**
         * Builds the body map of a GraphQL request from three entries: the query text read from
         * the asset fileName, the operation name, and the payload variables.
         */
        fun buildGraphQLParams(
            context: Context,
            fileName: String,
            operationname: String,
            queryContainerBuilder: QueryContainer
        ): HashMap<String, Any> {
            val gson = Gson()
            val queryStringRepository = readAssetFile(context, fileName)
            // The variables are stored as one JSON string, not as a nested map, so all three
            // values in the map are strings.
            val variables = gson.toJson(queryContainerBuilder.payload.variables)

            val map = HashMap<String, Any>()
            // The asset must exist and be readable; readAssetFile returns null on failure, and the
            // !! then throws.
            map["query"] = queryStringRepository!!
            map["operationName"] = operationname
            map["variables"] = variables

            return map
        }
        /**
         * Deletes the app's cache directory together with its contents; any exception is printed
         * and swallowed.
         */
        fun clearCache(context: Context) {
            try {
                val dir = context.cacheDir
                deleteRecursive(dir)
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
            }
        }

        /**
         * Deletes depth-first, removing children before their directory because a non-empty
         * directory cannot be deleted. Returns true only when everything was removed; the first
         * failing child stops the walk and leaves its later siblings in place. A null path, or one
         * that is neither a file nor a directory, returns false.
         */
        fun deleteRecursive(fileOrDirectory: File?): Boolean {
            if (fileOrDirectory != null && fileOrDirectory.isDirectory) {
                val children = fileOrDirectory.list()
                for (i in 0..children!!.size - 1) {
                    if (!deleteRecursive(File(fileOrDirectory, children[i]))) {
                        return false
                    }
                }
                return fileOrDirectory.delete()
            } else if (fileOrDirectory != null && fileOrDirectory.isFile) {
                return fileOrDirectory.delete()
            }
            return false
        }

        /** The app's version and device id, sent with the home screen's analytics. */
        fun getAnalyticsParams(context: Context) = android.os.Bundle().apply {
            putString("app_version", getAppVersionName(context))
            putString("device_id", com.mobile.gro247.utility.getDeviceIdentifier(context))
        }

        /**
         * Formats the version as versionName(code); for example name 2.1.0 with code 57 gives
         * "2.1.0(57)". From API 28 (P) the code comes from longVersionCode and before that from
         * versionCode; an empty string is returned if the package lookup fails.
         */
        fun getAppVersionName(context: Context): String {
            return try {
                val c = context.packageManager.getPackageInfo(context.packageName, 0)
                val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) c.versionName + "(" + c.longVersionCode + ")"
                else c.versionName + "(" + c.versionCode + ")"
                (v)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ("")
            }
        }

        /**
         * On API 28 and later, toInt keeps only the low 32 bits of longVersionCode; 0 is returned
         * if the package lookup fails.
         */
        fun getAppVersionCode(context: Context): Int {
            return try {
                val c = context.packageManager.getPackageInfo(context.packageName, 0)
                val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) c.longVersionCode.toInt() else c.versionCode
                (v)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                (0)
            }
        }

        /**
         * Prefixes a relative path with the magentoendPoint value from
         * BuildConfigConstants.configMap, so "/media/a.jpg" becomes that base plus "/media/a.jpg".
         * Anything starting with "http", which includes "https", is returned as is, and an empty
         * input returns an empty string.
         */
        fun resolveEndpointUrl(currentURL: String): String {
            var currentURL = currentURL
            if (currentURL.isEmpty())
                return ""
            if (!currentURL.startsWith("http")) {
                currentURL =
                    (BuildConfigConstants.configMap["magentoendPoint"] as String) + currentURL
            }
            return currentURL
        }

        /**
         * Reads the whole asset as text and returns null if the asset cannot be opened or read;
         * use closes the reader once reading ends, even when it fails.
         */
        fun readAssetFile(context: Context, fileName: String): String? {
            val inputStream = try {
                context.assets.open(fileName)
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return try {
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Builds a context whose configuration carries the given locale and reads the
         * "menu_language" string through it, so the label comes out in that locale rather than the
         * current one.
         */
        fun getLocalizedMenuLanguage(context: Context, locale: Locale?): String {
            val menuLabelKey = "menu_language"
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            val localizedContext = context.createConfigurationContext(config)
            return localizedContext.getString(getStringResourceId(context, menuLabelKey))
        }

        /**
         * Appends WebP, width, fit and quality query parameters to [url], using the width of the
         * default display of [activity] (0 when it is not available).
         */
        fun buildResizedImageUrl(activity: FragmentActivity?, url: String): String {
            val display: Display? = activity?.windowManager?.defaultDisplay
            val outMetrics = Point()
            if (display != null) {
                display.getSize(outMetrics)
            }
            // For example, a 1080 px wide display turns url into
            // url?auto=webp&width=1080&fit=cover&quality=85.
            return url + "?auto=webp&width=" + outMetrics.x + "&fit=cover&quality=85"
        }

        /**
         * Prefixes [mobileNumber] with the store's country dial code when one is configured,
         * adding a leading "+" to the dial code if it is missing.
         */
        fun formatMobileNumber(preference: Preferences, mobileNumber: String): String {
            // orEmpty turns a missing store config or a missing dial code into an empty code, and
            // an empty code leaves the number unchanged.
            val countryIso = preference.getStoreConfigData()?.getCountryDialCode().orEmpty()
            var finalCountryDialCode: String = countryIso
            // For example, dial code "84" and number "912345678" give "+84912345678".
            if (finalCountryDialCode.isNotEmpty() && !finalCountryDialCode.startsWith("+")) {
                finalCountryDialCode = "+$countryIso"
            }
            return if (finalCountryDialCode.isNotEmpty()) {
                finalCountryDialCode.plus(mobileNumber)
            } else {
                mobileNumber
            }
        }

        /**
         * Looks up a string resource by name in this app's package; getIdentifier gives 0 when no
         * resource has that name, and -1 is returned only if the lookup throws.
         */
        fun getStringResourceId(context: Context, key: String?): Int {
            return try {
                context.resources.getIdentifier(key, "string", context.packageName)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        }

        /**
         * Shows the recommended shelf price and margin labels only when currentMarket equals "tr",
         * ignoring case; any other market hides both views. With currentMarket set to "viup", the
         * else branch runs.
         */
        fun bindPriceLabels(
            recommendedShelfPrice: TextView,
            marginPercentTR: TextView,
            price: Double,
            marginPercent: Double,
            context: Context?
        ) {
            val currentMarket = "viup"
            if (currentMarket.equals("tr", ignoreCase = true)) {
                recommendedShelfPrice.text = "${context?.getString(R.string.market_tr_product_first_label)} ${
                    MarketConstants.formatPriceOneDecimal(price)
                }"
                recommendedShelfPrice.visible()
                // For example, a margin of 12.5 shows "12.50%" followed by the margin label; zero
                // or a negative margin hides that view.
                if (marginPercent > 0) {
                    marginPercentTR.text =
                        "${String.format("%.2f", marginPercent)}% ${context?.getString(R.string.margin)}"
                    marginPercentTR.visible()
                } else {
                    marginPercentTR.gone()
                }
            } else {
                recommendedShelfPrice.gone()
                marginPercentTR.gone()
            }
        }

        /**
         * Starts the root check with RootBeer's root-management-app, dangerous-app and su binary
         * checks, and returns true on any hit. Otherwise it reads system properties from getprop
         * and passes them to isDeviceRootedMount. Every way out of the try, whether the output was
         * read or reading failed, continues the chain, with null lines when getprop could not be
         * read.
         */
        fun isDeviceRooted(context: Context): Boolean {
            val rootBeer = RootBeer(context)
            val rooted =
                rootBeer.detectRootManagementApps() ||
                        rootBeer.detectPotentiallyDangerousApps() ||
                        rootBeer.checkForBinary("su")
            if (rooted) {
                return true
            }
            // system properties that indicate a debuggable or insecure build
            val knownRootAppsPackages = HashMap<String, String>()
            // Each key maps to the value that marks an insecure build; isDeviceRootedMount looks
            // for both in getprop lines such as "[ro.secure]: [0]".
            knownRootAppsPackages["ro.debuggable"] = "1"
            knownRootAppsPackages["ro.secure"] = "0"
            try {
                val propProcess = Runtime.getRuntime().exec("getprop")
                val commandStreamByteArray: InputStream? =
                    propProcess.inputStream
                val propLines: Array<String>? = try {
                    // The \\A delimiter makes the Scanner return the whole stream as one token,
                    // and next() throws NoSuchElementException on empty output, which the catch
                    // below handles. The text is then split into lines, with trailing empty lines
                    // dropped.
                    commandStreamByteArray?.let { Scanner(it).useDelimiter("\\A").use { s -> s.next() } }
                        ?.split("\n")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                } finally {
                    // The process is destroyed only after its output has been read.
                    propProcess.destroy()
                }
                return isDeviceRootedMount(context, rootBeer, knownRootAppsPackages, propLines)
            } catch (e: IOException) {
                e.printStackTrace()
                val propLines: Array<String>? = null
                return isDeviceRootedMount(context, rootBeer, knownRootAppsPackages, propLines)
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                val propLines: Array<String>? = null
                return isDeviceRootedMount(context, rootBeer, knownRootAppsPackages, propLines)
            }

        }

        /**
         * Flags root when a getprop line holds a watched key together with its bracketed value;
         * for example "[ro.debuggable]: [1]" contains both "ro.debuggable" and "[1]". If no
         * property matched, it runs mount and looks for a listed path mounted read-write. When
         * that also finds nothing, or the mount output cannot be read, it returns the result of
         * isDeviceRootedSu; any match returns true.
         */
        private fun isDeviceRootedMount(
            context: Context,
            rootBeer: RootBeer,
            knownRootAppsPackages: HashMap<String, String>,
            propLines: Array<String>?
        ): Boolean {
            var rooted = false
            if (propLines != null) {
                for (lines: String in propLines) {
                    for (rootApp: String in knownRootAppsPackages.keys) {
                        if (lines.contains(rootApp)) {
                            val systemPropPartialMatch: String = "[" + knownRootAppsPackages.get(rootApp) + "]"
                            if (lines.contains(systemPropPartialMatch)) {
                                QLog.v("$rootApp = $systemPropPartialMatch detected!")
                                rooted = true
                            }
                        }
                    }
                }
            }
            val mountLines: Array<String>?
            if (!rooted) {
                try {
                    val mountProcess = Runtime.getRuntime().exec("mount")
                    val commandStreamByteArray: InputStream? =
                        mountProcess.inputStream
                    mountLines = try {
                        commandStreamByteArray?.let { Scanner(it).useDelimiter("\\A").use { s -> s.next() } }
                            ?.split("\n")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    } finally {
                        mountProcess.destroy()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return isDeviceRootedSu(context, rootBeer)
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    return isDeviceRootedSu(context, rootBeer)
                }
                var rootedFromMount = false
                if (mountLines != null) {
                    for (lines: String in mountLines) {
                        val splitLine: Array<String> =
                            lines.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // A line with fewer than six space-separated fields cannot hold both a
                        // mount point and its options, so it is logged and skipped.
                        if (splitLine.size < 6) {
                            QLog.e("Error formatting mount line: $lines")
                            continue
                        }
                        // With a line like "/dev/block/dm-0 on /system type ext4 (rw,seclabel)",
                        // index 2 is "/system" and index 5 is "(rw,seclabel)".
                        val mountPoint = splitLine[2]
                        var mountOptions = splitLine[5]

                        for (pathToCheck: String in Const.pathsThatShouldNotBeWritable) {
                            if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                                // Stripping the parentheses lets "(rw,seclabel)" split into "rw"
                                // and "seclabel"; an "rw" option on a listed path marks the device
                                // as rooted.
                                mountOptions =
                                    mountOptions.replace("(", "").replace(")", "")
                                val options = mountOptions.split(",".toRegex()).dropLastWhile(String::isEmpty)
                                    .toTypedArray()
                                for (option: String in options) {
                                    if (option.equals("rw", ignoreCase = true)) {
                                        QLog.v("$pathToCheck path is mounted with rw permissions! $lines")
                                        rootedFromMount = true
                                        // break leaves only the option loop; the scan over the
                                        // remaining paths and lines carries on, though the result
                                        // is already set.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                if (!rootedFromMount) {
                    return isDeviceRootedSu(context, rootBeer)
                }
            }
            return true
        }

        /**
         * Last stage of the chain: a build whose tags contain test-keys counts as rooted.
         * Otherwise the device counts as rooted if `which su` prints any line, if RootBeer's
         * native su check succeeds (it is skipped when the library cannot load), or if a magisk
         * binary is found. Any Throwable while running which counts as su not found, and a started
         * process is destroyed in finally.
         */
        private fun isDeviceRootedSu(context: Context, rootBeer: RootBeer): Boolean {
            val buildTags = Build.TAGS
            if (buildTags != null && buildTags.contains("test-keys")) {
                return true
            } else {
                var suFound = false
                var process: Process? = null
                try {
                    process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                    val inputStream = process.inputStream
                    val `in` = BufferedReader(InputStreamReader(inputStream))
                    suFound = `in`.readLine() != null
                } catch (e: Throwable) {
                    // any other exception is a false
                    suFound = false
                } finally {
                    if (process != null) process.destroy()
                }
                if (suFound) {
                    return true
                } else {
                    var test = false
                    if (!rootBeer.canLoadNativeLibrary()) {
                        QLog.e("We could not load the native library to test for root")
                    } else {
                        //  check for superuser: the native check looks for su in RootBeer's
                        // search directories
                        test = rootBeer.checkForRootNative()
                    }

                    return if (test) {
                        true
                    } else if (rootBeer.checkForBinary("magisk")) {
                        true
                    } else {
                        false
                    }
                }
            }
        }

        /**
         * A null stored status counts as false; context must be non-null.
         */
        fun isLoyaltyCustomer(context: Context?): Boolean {
            val preferences = Preferences(context!!)
            return (preferences.getLoyaltyCustomerStatus() == true)
        }

        /** Whether the device has a connected network. */
        fun hasInternet(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            // With no active network, activeNetworkInfo is null, and the == true comparison turns
            // that into false.
            return manager.activeNetworkInfo?.isConnected == true
        }

        /** Whether a loyalty customer is online, so the loyalty screens can load. */
        fun hasInternetLoyalty(context: Context): Boolean = hasInternet(context) && isLoyaltyCustomer(context)

        /**
         * Enqueues a Coil request that loads into view with Scale.FILL; a null URL is passed as an
         * empty string, and context must be non-null.
         */
        fun loadImage(context: Context?, imageURL: String?, view: ImageView, imageLoader: ImageLoader) {
            val request =
                ImageRequest.Builder(context!!)
                    .data(imageURL.orEmpty())
                    .scale(Scale.FILL)
                    .target(view)
                    .build()
            imageLoader.enqueue(request)
        }
        /**
         * Unlike the Bundle overload above, this one takes a nullable Context, so a call with a
         * Context? argument resolves here. env is always "prod" because the two literals never
         * match. country_iso is the lowercased registration country code of the "viup" market
         * config, so "AB" would become "ab"; a missing config or code makes the !! throw.
         */
        fun getAnalyticsParams(context: Context?): HashMap<String, Any> {
            val params = HashMap<String, Any>()
            params["env"] = if ("prod" == "sit") "uat" else "prod"
            val config: MarketConfig? = MarketConfigUtils.getMarketConfig(context!!, "viup")
            params["country_iso"] =
                config?.config?.registration?.countryCode?.lowercase(Locale.getDefault())!!
            return params
        }

        /**
         * Passes the value of every custom attribute named user_assortment_group to
         * saveUserAssortmentGroup, in list order; when there is none, nothing is saved.
         */
        fun saveAssortmentGroup(it: CustomerDetails, preference: Preferences) {
            it.custom_attribute.forEach { customAttribute: CustomAttribute ->
                if (customAttribute.attribute == "user_assortment_group") {
                    preference.saveUserAssortmentGroup(customAttribute.value)
                }
            }
        }

        /**
         * A null or empty input is stored as "0"; any other value is stored as given.
         */
        fun saveProductAssortmentGroup(productAssortmentGroup: String?,preference: Preferences) {
            preference.saveUserProductAssortmentGroup(
                if (productAssortmentGroup.isNullOrEmpty()) "0" else productAssortmentGroup
            )
        }

        fun hideView(view: View) = AppUtils2.hide(view)

        fun clearText(editText: EditText) = editText.text.clear()

        /**
         * Base64.DEFAULT wraps long output and ends with a newline, so "abc" gives "YWJj\n".
         */
        fun encodeBase64(value: String): String {
            val data: ByteArray = value.toByteArray(Charsets.UTF_8)
            return Base64.encode(data, Base64.DEFAULT).toString(Charsets.UTF_8)
        }
    }
}
