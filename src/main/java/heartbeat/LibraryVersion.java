/*
 * A library's name and version, both non-null, as joined into user-agent strings.
 */
package heartbeat;

import javax.annotation.Nonnull;

public abstract class LibraryVersion {

  @Nonnull
  public abstract String getName();

  @Nonnull
  public abstract String getVersion();

}
