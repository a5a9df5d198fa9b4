package com.mobile.gro247.model.loyalty

import java.io.Serializable

/**
 * Paging of a rewards list; the app reads none of its fields.
 */
class PagingDto : Serializable
