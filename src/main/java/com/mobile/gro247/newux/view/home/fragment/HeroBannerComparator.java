package com.mobile.gro247.newux.view.home.fragment;

import com.mobile.gro247.model.promotion.banner.HeroBannersData;

import java.util.Comparator;

/**
 * Compares banners only on whether each has a mobile banner, so banners with the same value tie.
 */
public final class HeroBannerComparator<T> implements Comparator<HeroBannersData> {
    // Orders banners by whether they have a mobile banner.
    public final int compare(HeroBannersData data, HeroBannersData data1) {
      return Boolean.compare(data.getMobile_banner() != null, data1.getMobile_banner() != null);
    }
}
