/*
 * Turns an EmailAddress into the string Retrofit sends by returning its value property.
 */
package com.mobile.gro247.service.impl.network.primitive

import app.typeadapters.EmailAddress

import retrofit2.Converter

internal object PrimaryStringConverter : Converter<EmailAddress, String> {
    override fun convert(value: EmailAddress): String? {
        return value.value
    }
}
