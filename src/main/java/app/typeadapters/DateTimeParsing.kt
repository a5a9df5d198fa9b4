package app.typeadapters

import kotlin.reflect.KClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAccessor

/**
 * Parses this string with [DateTimeParser.isoFormatter] (a date, optionally with a time and an offset
 * or zone) and converts it to [type]: [ZonedDateTime], [LocalDateTime] or [LocalDate]. A value without
 * a zone is taken in UTC; a zoned value is moved to UTC before its local part is taken.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> String.parseTo(type: KClass<T>): T {
    val parsed: TemporalAccessor = DateTimeParser.isoFormatter.parseBest(
        this, ZonedDateTime.FROM, LocalDateTime.FROM, LocalDate.FROM)
    val zoned: ZonedDateTime = when (parsed) {
        is ZonedDateTime -> parsed
        is LocalDateTime -> parsed.atZone(DateTimeParser.utcZone)
        else -> (parsed as LocalDate).atStartOfDay(DateTimeParser.utcZone)
    }
    val utc = zoned.withZoneSameInstant(DateTimeParser.utcZone)
    return when (type) {
        ZonedDateTime::class -> zoned
        LocalDateTime::class -> utc.toLocalDateTime()
        LocalDate::class -> utc.toLocalDate()
        else -> throw IllegalArgumentException("Cannot parse a date-time to $type")
    } as T
}
