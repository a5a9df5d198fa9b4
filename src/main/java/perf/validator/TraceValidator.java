/*
 * Validates a trace and its subtraces, allowing at most one level of nesting. isValid first runs
 * validateTrace over names, J(), N(), screen-trace frame counts and attributes. It runs
 * validateCounters only if the top trace or a direct subtrace has counters. On either failure it
 * logs a warning, calls K() on the metric and returns false.
 */
package perf.validator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.util.Constants;
import com.google.firebase.perf.v1.i_2;

import java.util.Iterator;
import java.util.Map;

import logging.PerfLogger;

public final class TraceValidator extends Validator {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final i_2 metric;

    public TraceValidator(@NonNull i_2 trace) {
        this.metric = trace;
    }

    @Override
    public final boolean isValid() {
        boolean isValid = this.validateTrace(this.metric, 0);
        if (!isValid) {
            logger.warn();
            this.metric.K();
            return false;
        }

        // Counters are only checked when the trace or one of its subtraces has any
        boolean hasCounters = this.metric.F() > 0;
        if (!hasCounters) {
            // Only direct subtraces are scanned here; validateTrace has already rejected any trace
            // nested deeper than that.
            Iterator<i_2> iterator = this.metric.M().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().F() > 0) {
                    hasCounters = true;
                    break;
                }
            }
        }

        if (hasCounters) {
            isValid = this.validateCounters(this.metric, 0);
            if (!isValid) {
                logger.warn();
                this.metric.K();
                return false;
            }
        }

        return true;
    }

    public final boolean validateCounters(@Nullable i_2 trace, int depth) {
        if (trace == null) {
            return false;
        }
        // Depth is 0 for the top trace and 1 for its subtraces, so depth 2, a subtrace of a
        // subtrace, fails.
        if (depth > 1) {
            logger.warn();
            return false;
        }
        for (Map.Entry<String, Long> entry : trace.G().entrySet()) {
            String key = entry.getKey();
            boolean isValidKey;
            // A key must be non-null and between 1 and 100 characters once trimmed; for example, "
            // a  " passes as "a", and a 101-character key fails.
            if (key != null) {
                String trimmedKey = key.trim();
                if (trimmedKey.isEmpty()) {
                    logger.warn();
                    isValidKey = false;
                } else if (trimmedKey.length() <= 100) {
                    isValidKey = true;
                } else {
                    logger.warn();
                    isValidKey = false;
                }
            } else {
                // A null key fails without a warning of its own; the shared warning below still
                // logs once.
                isValidKey = false;
            }
            if (!isValidKey) {
                logger.warn();
                return false;
            }
            // A null counter value fails; any non-null Long, even a negative one, is accepted.
            if (entry.getValue() == null) {
                logger.warn();
                return false;
            }
        }
        // Subtraces are checked only after all of this trace's counters pass, and the first
        // failing subtrace ends the walk.
        for (i_2 subtrace : trace.M()) {
            if (!this.validateCounters(subtrace, depth + 1)) {
                return false;
            }
        }
        return true;
    }

    public final boolean validateTrace(@Nullable i_2 trace, int depth) {
        if (trace == null) {
            logger.warn();
            return false;
        }
        if (depth > 1) {
            logger.warn();
            return false;
        }
        String name = trace.K();
        // Names are checked after trimming: a blank name fails, as does one longer than 100
        // characters.
        if (name == null || name.trim().isEmpty() || name.trim().length() > 100) {
            logger.warn();
            return false;
        }
        if (!(trace.J() > 0L)) {
            logger.warn();
            return false;
        }
        if (!trace.N()) {
            logger.warn();
            return false;
        }
        // Screen traces need a positive total frame count
        if (trace.K().startsWith("_st_")) {
            // The prefix test uses the untrimmed name. The frame counter must be present and
            // greater than 0, so a missing entry or a value of 0 fails.
            Long framesTotal = trace.G().get(Constants.CounterNames.FRAMES_TOTAL.toString());
            if (!(framesTotal != null && framesTotal.compareTo(0L) > 0)) {
                logger.warn();
                return false;
            }
        }

        // Subtraces are validated before this trace's attributes, so a bad subtrace causes the
        // failure before any attribute is checked.
        for (i_2 subtrace : trace.M()) {
            if (!this.validateTrace(subtrace, depth + 1)) {
                return false;
            }
        }

        for (Map.Entry<String, String> entry : trace.H().entrySet()) {
            try {
                // Any IllegalArgumentException from validateAttribute rejects the whole trace.
                Validator.validateAttribute(entry.getKey(), entry.getValue());
            } catch (IllegalArgumentException e) {
                logger.warn();
                return false;
            }
        }
        return true;
    }
}
