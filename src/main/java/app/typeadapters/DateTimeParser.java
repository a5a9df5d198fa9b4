/*
 * Builds one shared formatter when the class loads and exposes it next to a UTC zone constant.
 */
package app.typeadapters;

import java.util.Locale;

import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;

/**
 * ISO local date, optionally followed by a time and an offset or zone id, resolved strictly.
 */

public final class DateTimeParser {

    /**
     * Parsing is case-insensitive, so a lowercase t or z is accepted. The US locale keeps results
     * independent of the device locale, and STRICT resolving rejects field values that are out of
     * range for the ISO calendar instead of adjusting them.
     */
    public static final DateTimeFormatter isoFormatter;


    public static final ZoneId utcZone = ZoneId.of("Z");


    static {

        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.parseCaseInsensitive();
        builder.append(DateTimeFormatter.ISO_LOCAL_DATE);

        builder.optionalStart()
                .appendLiteral('T')
                .append(DateTimeFormatter.ISO_LOCAL_TIME);

        // This block sits inside the time section, so an offset or zone is read only after a time;
        // three optional forms follow in order: +HHMM, +HH:MM and a zone id, e.g. +0530 or +05:30.
        builder.optionalStart()
                .optionalStart()
                .appendOffset("+HHMM", "Z")
                .optionalEnd();

        builder.optionalStart()
                .appendOffset("+HH:MM", "Z")
                .optionalEnd();

        builder.optionalStart()
                .appendZoneId()
                .optionalEnd();

        builder.optionalEnd();
        builder.optionalEnd();


        isoFormatter = builder
                .toFormatter()
                .withLocale(Locale.US)
                .withResolverStyle(ResolverStyle.STRICT)
                .withChronology(IsoChronology.INSTANCE);
    }
}
