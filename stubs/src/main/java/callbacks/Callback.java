// Stand-in for the maps-route library (not served by any registry here): the route listener the app passes.
package callbacks;

/** Told once per route result drawn. */
public interface Callback {
    void run();
}
