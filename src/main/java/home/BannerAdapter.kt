package home

/**
 * The home banners' callback type. Both dashboards implement [BannerListener]; the banner taps
 * themselves arrive through BannerPagerAdapter.BannerListener.onBannerSelected.
 */
class BannerAdapter {
    interface BannerListener
}
