/*
 * Accepts a metric only when it is non-null and F(), D() and E() all hold, in that order. If C()
 * also holds, A().z() and A().A() must both be true as well. The first failing check logs a
 * warning, and a second warning is logged before false is returned.
 */
package perf.validator;

import logging.PerfLogger;

public final class PerfMetricValidator extends Validator {

    public final com.google.firebase.perf.v1.c metric;
    public static final PerfLogger logger = PerfLogger.getInstance();

    public PerfMetricValidator(com.google.firebase.perf.v1.c metric) {
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        boolean isValid = true;
        if (this.metric == null) {
            isValid = false;
            logger.warn();
        } else if (!this.metric.F()) {
            logger.warn();
            isValid = false;
        } else if (!this.metric.D()) {
            logger.warn();
            isValid = false;
        } else {
            // The nested check on A() applies only when C() is set; without C(), passing E() is
            // enough.
            if (this.metric.E()) {
                if (this.metric.C() &&
                        !(this.metric.A().z() && this.metric.A().A())) {
                    logger.warn();
                    isValid = false;
                }
            } else {
                logger.warn();
                isValid = false;
            }
        }

        if (!isValid) {
            logger.warn();
            return false;
        }
        return true;
    }
}
