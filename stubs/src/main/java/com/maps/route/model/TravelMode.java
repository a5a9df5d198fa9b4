// Stand-in for the maps-route library (not served by any registry here): only the constant the app uses.
package com.maps.route.model;

public enum TravelMode {
    DRIVING
}
