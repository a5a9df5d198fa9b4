/*
 * Declares the terms screen destinations as an enum with no entries.
 */
package com.mobile.gro247.coordinators

enum class TermsCoordinatorDestinations
