/*
 * Checks a network request metric before it is accepted. The URL string from S() must parse as a
 * URI with an http or https scheme, a non-blank host of at most 255 characters, no user info and a
 * usable port. When the app defines a firebase_performance_whitelisted_domains string array, the
 * host must also contain one of its entries. Further checks cover the HTTP method and the metric's
 * numeric fields. Checks stop at the first failure, which logs a warning and returns false.
 */
package perf.validator;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.measurement.internal.y_2;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.net.URI;

import logging.PerfLogger;

public final class NetworkRequestValidator extends Validator {
    public final Context context;

    public final NetworkRequestMetric metric;
    public static final PerfLogger logger = PerfLogger.getInstance();

    @Override
    public final boolean isValid() {
        URI uri = null;
        // A null or blank URL string fails before any parsing is tried.
        if (metric.S() != null ? metric.S().trim().isEmpty() : true) {
            logger.warn();
            return false;
        }

        if (metric.S() != null) {
            try {
                uri = URI.create(metric.S());
            } catch (IllegalArgumentException|IllegalStateException tableException) {
                // URI.create throws IllegalArgumentException on malformed syntax; catching it
                // leaves uri null, and the next check rejects it.
                logger.warnFormatted("getResultUrl throws exception %s", tableException.getMessage());
            }
        }

        if (uri == null) {
            logger.warn();
            return false;
        }

        // When a domain list resource exists, the host must contain one of its entries
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app has no such array; isWhitelisted then stays true
        // and the domain check is skipped.
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array",
                context.getPackageName());
        boolean isWhitelisted = true;
        if (identifier != 0) {
            PerfLogger.getInstance().debug();
            // The array is stored in the static field y_2.c on first use, and later validations
            // reuse it instead of reading the resources again.
            if (y_2.c == null) {
                y_2.c = resources.getStringArray(identifier);
            }
            String host = uri.getHost();
            // A null host keeps isWhitelisted true; the host check below rejects it instead.
            // Matching is by substring, so an entry example.com also admits api.example.com.
            if (host != null) {
                isWhitelisted = false;
                for (String domain : y_2.c) {
                    if (host.contains(domain)) {
                        isWhitelisted = true;
                        break;
                    }
                }
            }
        }
        if (!isWhitelisted) {
            logger.warn();
            return false;
        }

        if (uri.getHost() == null || uri.getHost().trim().isEmpty() ||
                uri.getHost().length() > 255) {
            logger.warn();
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))) {
            logger.warn();
            return false;
        }
        if (uri.getUserInfo() != null) {
            logger.warn();
            return false;
        }
        // getPort returns -1 when the URI names no port, and that passes, as does any positive
        // port; port 0 fails.
        if (uri.getPort() == -1 || uri.getPort() > 0) {

        } else {
            logger.warn();
            return false;
        }

        // The method must be present (U()) and must not be HTTP_METHOD_UNKNOWN.
        NetworkRequestMetric.HttpMethod method = metric.U() ? metric.K() : null;
        if (method != null && method != NetworkRequestMetric.HttpMethod.HTTP_METHOD_UNKNOWN) {

        } else {
            logger.warn();
            return false;
        }

        // This check and the similar ones below pass when their presence flag is false; when the
        // flag is set, the value must be in range (positive here, non-negative for the others).
        if (metric.V() ? metric.L() > 0 : true) {

        } else {
            logger.warn();
            return false;
        }

        if (metric.W() ? (metric.N() >= 0) : true) {

        } else {
            logger.warn();
            return false;
        }
        if (metric.X() ? (metric.O() >= 0) : true) {

        } else {
            logger.warn();
            return false;
        }

        // T() must hold and I() must be positive; unlike the checks around it, this one has no
        // pass for an absent value.
        if (!metric.T() || metric.I() <= 0L) {
            logger.warn();
            return false;
        }
        if (metric.Y() ? (metric.P() >= 0) : true) {

        } else {
            logger.warn();
            return false;
        }
        if (metric.a0() ? (metric.R() >= 0) : true) {

        } else {
            logger.warn();
            return false;
        }
        // Like the I() check, this requires Z() and a positive Q() with no pass for absence.
        if (!metric.Z() || metric.Q() <= 0L) {
            logger.warn();
            return false;
        }
        // V() is required here, although the earlier V() check let it be absent, so a metric
        // without it fails at this step.
        if (!metric.V()) {
            logger.warn();
            return false;
        }
        return true;
    }

    public NetworkRequestValidator(NetworkRequestMetric metric,Context context) {
           super();
           this.context = context;
           this.metric = metric;
        }

}
