package com.mobile.gro247.service.impl.network.primitive

import app.typeadapters.DurationTypeAdapter
import app.typeadapters.EmailAddress
import app.typeadapters.EmailAddressTypeAdapter
import app.typeadapters.LocalDateTimeTypeAdapter
import app.typeadapters.LocalDateTypeAdapter
import app.typeadapters.LocalTimeTypeAdapter
import app.typeadapters.Money
import app.typeadapters.MoneyTypeAdapter
import app.typeadapters.PhoneNumber
import app.typeadapters.PhoneNumberTypeAdapter
import app.typeadapters.ZonedDateTimeTypeAdapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

import retrofit2.Converter
import retrofit2.Retrofit

import java.lang.reflect.Type

/**
 * Adds support for serializing and deserializing common primitive types, as well as converting
 * them to and from strings.
 *
 * The following types are supported:
 * * [LocalDate]
 * * [LocalTime]
 * * [LocalDateTime]
 * * [ZonedDateTime]
 * * [Duration]
 * * [Money]
 * * [EmailAddress]
 * * [PhoneNumber]
 */
class PrimitiveTypeConverterFactory : Converter.Factory(), TypeAdapterFactory {

    /**
     * Gson asks this factory about every type it serializes. Matching on the raw class means only
     * these exact classes get an adapter; returning null for any other type lets Gson fall back to
     * its other factories.
     */
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val typeAdapter: TypeAdapter<out Any>? = when (type.rawType) {
            LocalDate::class.java -> LocalDateTypeAdapter()
            LocalTime::class.java -> LocalTimeTypeAdapter()
            LocalDateTime::class.java -> LocalDateTimeTypeAdapter()
            ZonedDateTime::class.java -> ZonedDateTimeTypeAdapter()
            Duration::class.java -> DurationTypeAdapter()
            Money::class.java -> MoneyTypeAdapter()
            EmailAddress::class.java -> EmailAddressTypeAdapter()
            PhoneNumber::class.java -> PhoneNumberTypeAdapter()
            else -> null
        }
        // nullSafe() wraps each adapter so that JSON null reads as null and a null value is
        // written as JSON null. The individual adapters never see null. The unchecked cast holds
        // because each branch's adapter matches the raw type it was selected for.
        return typeAdapter?.nullSafe() as TypeAdapter<T>?
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = when (type) {
        // Dates, times, durations and money are sent in their own string form (ISO-8601 for the
        // threeten types, amount and currency code for Money).
        LocalDate::class.java -> ToStringConverter
        LocalTime::class.java -> ToStringConverter
        LocalDateTime::class.java -> ToStringConverter
        ZonedDateTime::class.java -> ToStringConverter
        Duration::class.java -> ToStringConverter
        Money::class.java -> ToStringConverter
        // An EmailAddress parameter is sent as its wrapped value, not as the object's toString().
        EmailAddress::class.java -> PrimaryStringConverter
        PhoneNumber::class.java -> SecondaryStringConverter
        else -> null
    }
}

/** Sends a value as its toString() form. */
internal object ToStringConverter : Converter<Any, String> {
    override fun convert(value: Any): String = value.toString()
}
