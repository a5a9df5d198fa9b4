package com.mobile.gro247.analytics

/** The user-analytics manager (profile, attributes, events, logout) under the name view models use. */
typealias AnalyticsManager = WebEngageUserManager
