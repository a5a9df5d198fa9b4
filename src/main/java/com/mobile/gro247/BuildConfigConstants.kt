package com.mobile.gro247

/**
 * The build's settings: the endpoint and feature map of [BuildConfig] for the build type, and the
 * keys held in its "ids" entry ("[appId, appKey, domain, ..., siteKey, apiKey, ...]").
 */
object BuildConfigConstants {

    /**
     * System property naming a server (e.g. `http://127.0.0.1:8089/`) that every http(s) base URL
     * of [config] is pointed at, keeping each URL's path; unset, the URLs stay as in [BuildConfig].
     */
    const val SERVER_PROPERTY = "gro247.server"

    /** The map of [BuildConfig] that belongs to the build type of this build. */
    @JvmField
    val config: Map<String, String> = withServer(
        when (com.gro247.mobileapp.vn.BuildConfig.BUILD_TYPE) {
            "qa" -> BuildConfig.qaConfig
            "uat" -> BuildConfig.uatConfig
            "dev" -> BuildConfig.devConfig
            "staging" -> BuildConfig.stagingConfig
            else -> BuildConfig.prodConfig
        },
        System.getProperty(SERVER_PROPERTY)
    )

    /**
     * Returns [map] with the scheme and host of each http(s) value replaced by [server]
     * (`https://host/a/b/` becomes `<server>a/b/`); other values are kept. A null or blank
     * [server] returns [map] as it is.
     */
    @JvmStatic
    fun withServer(map: Map<String, String>, server: String?): Map<String, String> {
        if (server.isNullOrBlank()) return map
        val root = server.trim().trimEnd('/')
        val authority = Regex("^https?://[^/?#]+", RegexOption.IGNORE_CASE)
        return map.mapValues { (_, value) ->
            val match = authority.find(value) ?: return@mapValues value
            val rest = value.substring(match.range.last + 1)
            root + if (rest.startsWith("/")) rest else "/$rest"
        }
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
