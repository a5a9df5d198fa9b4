package com.mobile.gro247

/**
 * The build's settings: the endpoint and feature map of [BuildConfig] for the build type, and the
 * keys held in its "ids" entry ("[appId, appKey, domain, ..., siteKey, apiKey, ...]").
 */
object BuildConfigConstants {

    /** The map of [BuildConfig] that belongs to the build type of this build. */
    @JvmField
    val config: Map<String, String> = when (com.gro247.mobileapp.vn.BuildConfig.BUILD_TYPE) {
        "qa" -> BuildConfig.qaConfig
        "uat" -> BuildConfig.uatConfig
        "dev" -> BuildConfig.devConfig
        "staging" -> BuildConfig.stagingConfig
        else -> BuildConfig.prodConfig
    }

    // Other names the callers use for the same map.
    @JvmField val configMap: Map<String, String> = config
    @JvmField val configValues: Map<String, String> = config
    @JvmField val BUILD_CONFIG_VALUES: Map<String, String> = config
    @JvmField val BUILD_CONFIG_MAP: Map<String, String> = config
    @JvmField val env: Map<String, String> = config
    @JvmField val localConfig: Map<String, String> = config
    @JvmField val remoteConfig: Map<String, String> = config
    @JvmField val extraConfig: Map<String, String> = config

    /** Market region (country ISO code) sent to the backends. */
    const val REGION = "VN"
    @JvmField val region: String = REGION
    @JvmStatic fun getRegion(): String = REGION

    /** Splits the "ids" entry of [config] into its parts. */
    @JvmStatic
    fun parseIds(): Array<String?> {
        val ids = config["ids"] ?: return arrayOf()
        return ids.trim().removePrefix("[").removeSuffix("]").split(",").map { it.trim() }.toTypedArray()
    }

    @get:JvmName("idPartsValue")
    @set:JvmName("idPartsValue")
    var idParts: Array<String?> = parseIds()

    @JvmStatic
    fun getIdParts(): Array<String?> = idParts

    /** App id, app key and domain for the chat SDK: the first three ids. */
    @JvmStatic
    fun loadFreshchatKeys(): Array<String?> = parseIds().take(3).toTypedArray()

    @JvmField
    var freshchatKeys: Array<String?>? = loadFreshchatKeys()

    /** Client id and secret sent to the API gateway. */
    @JvmField val primaryId: String = idParts.getOrNull(4).orEmpty()
    @JvmField val secondaryId: String = idParts.getOrNull(5).orEmpty()
    @JvmField val PRIMARY_ID: String = primaryId
    @JvmField val SECONDARY_ID: String = secondaryId
}
