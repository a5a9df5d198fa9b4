/*
 * Produces a user-agent string. The fixed library versions are joined once at construction, and
 * each getUserAgent call appends whatever the shared controller's store holds at that moment.
 */
package heartbeat;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentPublisher implements DateHelper {

  public final String userAgent;
  public final HeartBeatController heartBeatController;

  public UserAgentPublisher(
      Set<LibraryVersion> libraryVersions, HeartBeatController heartBeatController) {
    this.userAgent = joinUserAgents(libraryVersions);
    this.heartBeatController = heartBeatController;
  }

  /**
   * Each entry becomes name/version, separated by single spaces with none trailing. For versions
   * a/1 and b/2 the result is "a/1 b/2", in the order of the set's iterator; an empty set gives
   * "".
   */
  public static String joinUserAgents(Set<LibraryVersion> libraryVersions) {
    StringBuilder result = new StringBuilder();
    for (Iterator<LibraryVersion> it = libraryVersions.iterator(); it.hasNext(); ) {
      LibraryVersion lversion = it.next();
      result.append(lversion.getName()).append('/').append(lversion.getVersion());
      if (it.hasNext()) {
        result.append(' ');
      }
    }
    return result.toString();
  }

  @Override
  public String getUserAgent() {
    Set cs;
    synchronized ((Set) heartBeatController.store) {
      cs = Collections.unmodifiableSet((Set) heartBeatController.store);
    }
    // With an empty store only the fixed part is returned, with no trailing space.
    if (cs.isEmpty()) return userAgent;
    else {
      // Example: a fixed part of "a/1" and a store holding c/3 yield "a/1 c/3".
      StringBuilder result = new StringBuilder().append(userAgent).append(' ');
      Set current;
      synchronized ((Set) heartBeatController.store) {
        current = Collections.unmodifiableSet((Set) heartBeatController.store);
      }
      return result.append(joinUserAgents(current)).toString();
    }
  }
}
