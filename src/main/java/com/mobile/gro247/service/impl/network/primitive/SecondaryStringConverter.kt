/*
 * Turns a PhoneNumber into the string Retrofit sends by returning its value property.
 */
package com.mobile.gro247.service.impl.network.primitive

import app.typeadapters.PhoneNumber

import retrofit2.Converter

internal object SecondaryStringConverter : Converter<PhoneNumber, String> {
    override fun convert(value: PhoneNumber): String? {
        return value.value
    }
}
