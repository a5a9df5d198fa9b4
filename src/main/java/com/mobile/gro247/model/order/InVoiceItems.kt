package com.mobile.gro247.model.order

/**
 * One line of an order's invoice; the app reads none of its fields.
 */
class InVoiceItems
