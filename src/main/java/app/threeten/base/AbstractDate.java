/*
 * Supplies the generic plus, minus and with operations of Temporal by handing the work to the
 * amount or adjuster object; subclasses supply the unit-based plus.
 */
package app.threeten.base;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalAmount;
import org.threeten.bp.temporal.TemporalUnit;

public abstract class AbstractDate extends AbstractTemporal implements Temporal {


    public Temporal plus(TemporalAmount amountToAdd) {
        return amountToAdd.addTo(this);
    }


    @Override
    public Temporal minus(long amountToSubtract, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case adds Long.MAX_VALUE and
        // then 1 instead.
        return (amountToSubtract == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1, unit) : plus(-amountToSubtract, unit));
    }

    public Temporal minus(TemporalAmount amountToSubtract) {
        return amountToSubtract.subtractFrom(this);
    }

    @Override
    public Temporal with(TemporalAdjuster adjuster) {
        return adjuster.adjustInto(this);
    }
}
