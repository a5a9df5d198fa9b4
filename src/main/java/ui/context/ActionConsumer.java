package ui.context;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import kotlin.Unit;

import app.coroutine.function.Callback1;

import common.ParsedData;

import app.map.MapMarkers;

import maps.GoogleMapWrapper;

import callbacks.Callback;

/**
 * Runs callback and then action once per parsed result. Either one may be null and is then
 * skipped.
 */
public final class ActionConsumer<T> implements Consumer<ParsedData> {
    public final Callback callback;
    public final Callback1 action;

    @Override
    public final void accept(ParsedData parsedData) {
        // A null parse result fails here, before either callback runs.
        Objects.requireNonNull(parsedData);
        Callback callback = this.callback;
        if (callback != null) {
            callback.run();
        }

        Callback1 action = this.action;
        if (action != null) {
            // The action is always invoked with a null argument.
            Unit ignore = (Unit) action.invoke(null);
        }

    }

    public ActionConsumer(GoogleMapWrapper mapOwner, LatLng originLocation, LatLng destinationLocation, Callback callback, Callback1 action, MapMarkers markers, boolean isLoggedIn) {
        this.callback = callback;
        this.action = action;
    }
}
