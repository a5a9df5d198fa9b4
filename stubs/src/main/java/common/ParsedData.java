// Stand-in for the maps-route library (not served by any registry here): the parsed directions response.
package common;

/** The directions response as Gson reads it; the app reads none of its fields. */
public final class ParsedData {
}
