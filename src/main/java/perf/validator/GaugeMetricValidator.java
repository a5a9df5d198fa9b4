/*
 * Accepts a gauge metric only when E() holds and A() or z() is positive, or else D() and C().z()
 * both hold.
 */
package perf.validator;

import com.google.firebase.perf.v1.f_2;

public final class GaugeMetricValidator extends Validator {
    public final f_2 metric;

    public GaugeMetricValidator(f_2 metric) {
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        return metric.E() && (metric.A() > 0 || metric.z() > 0 || (metric.D() && metric.C().z()));
    }
}
