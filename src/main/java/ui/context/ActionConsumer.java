/*
 * Handles each ParsedData emitted to it by first requiring the value to be non-null. It then runs
 * the callback and invokes the action with null, skipping whichever is absent. The parsed value is
 * not read beyond the null check.
 */
package ui.context;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import common.ParsedData;

import app.map.MapMarkers;

import com.google.android.gms.maps.GoogleMap;

import callbacks.Callback;

public final class ActionConsumer implements Consumer<ParsedData> {
    public final Callback callback;
    public final Function1 action;

    @Override
    public final void accept(ParsedData parsedData) {
        Objects.requireNonNull(parsedData);
        Callback callback = this.callback;
        if (callback != null) {
            callback.run();
        }

        Function1 action = this.action;
        if (action != null) {
            // The result is cast to Unit, so an action that returns any other type throws
            // ClassCastException.
            Unit ignore = (Unit) action.invoke(null);
        }

    }

    public ActionConsumer(GoogleMap mapOwner, LatLng originLocation, LatLng destinationLocation, Callback callback, Function1 action, MapMarkers markers, boolean isLoggedIn) {
        this.callback = callback;
        this.action = action;
    }
}
