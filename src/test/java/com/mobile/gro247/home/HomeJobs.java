package com.mobile.gro247.home;

import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;

import org.robolectric.Robolectric;

/** What the home tests share: the seeded retailer signs in with number and password and lands on the VN dashboard. */
final class HomeJobs {
    private HomeJobs() {
    }

    static VNDashboardActivityNewUx signInToHome() throws Exception {
        return Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword()).setup().get();
    }
}
