/*
 * Base accessor that answers zone id, chronology and precision queries with null and passes every
 * other query to the query object. range and get rely on isSupported and getLong from subclasses.
 * A supported ChronoField gets its full fixed range, an unsupported one throws, and other fields
 * refine their own range against this object.
 */
package app.threeten.base;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class AbstractTemporal implements TemporalAccessor {

    @Override
    public <R> R query(TemporalQuery<R> query) {
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision()) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public int get(TemporalField field) {
        // Throws when the long value falls outside the range or does not fit in an int.
        return range(field).checkValidIntValue(getLong(field), field);
    }
}
