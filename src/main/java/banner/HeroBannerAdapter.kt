package banner

import android.os.Bundle

/** The offers page's hero banners: the listener their taps go to, with the banner's bundle. */
class HeroBannerAdapter {
    interface BannerActionListener {
        fun onBannerClick(bundle: Bundle)
    }
}
