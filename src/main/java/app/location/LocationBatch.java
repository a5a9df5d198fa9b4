/*
 * Immutable holder grouping a sequence number, an event type, a list of LocationSample entries and
 * a Location. The list reference is stored as given.
 */
package app.location;

import android.location.Location;

import java.util.List;

public class LocationBatch {
    public final int sequenceNumber;
    public final int eventType;
    public final List<LocationSample> samples;
    public final Location location;

    public LocationBatch(int sequenceNumber, int eventType, List<LocationSample> samples, Location location) {
        this.sequenceNumber = sequenceNumber;
        this.eventType = eventType;
        this.samples = samples;
        this.location = location;
    }
}
