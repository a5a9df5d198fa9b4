/*
 * Maps each social network to a SocialNetworkInfo read from a build configuration source. Every
 * network uses the same key_url and package_name keys, but each reads a different source.
 */
package com.mobile.gro247.socialnetworking

import com.mobile.gro247.BuildConfigConstants

enum class SocialNetworkingPageEvent() {
    FACEBOOK {
        override fun getSocialInfo(): SocialNetworkInfo {
            return SocialNetworkInfo(
                BuildConfigConstants.extraConfig.get("key_url"),
                BuildConfigConstants.extraConfig.get("package_name")
            )
        }
    },
    TWITTER {
        override fun getSocialInfo(): SocialNetworkInfo {
            return SocialNetworkInfo(
                BuildConfigConstants.localConfig.get("key_url"),
                BuildConfigConstants.localConfig.get("package_name")
            )
        }
    },
    INSTAGRAM {
        override fun getSocialInfo(): SocialNetworkInfo {
            return SocialNetworkInfo(
                BuildConfigConstants.remoteConfig.get("key_url"),
                BuildConfigConstants.remoteConfig.get("package_name")
            )
        }
    };

    /**
     * FACEBOOK reads extraConfig, TWITTER reads localConfig and INSTAGRAM reads remoteConfig; both
     * fields may come back null, which SocialNetworkInfo allows.
     */
    abstract fun getSocialInfo(): SocialNetworkInfo
}
