package com.mobile.gro247.model.loyalty

import java.io.Serializable

/**
 * Outcome of a rewards-list request; the app reads none of its fields.
 */
class Status : Serializable
