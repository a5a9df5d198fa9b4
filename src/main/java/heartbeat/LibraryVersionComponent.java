/*
 * Creates a StaticLibraryVersion whose name is fixed when the factory is built. The version is
 * worked out only at creation time, by passing the container's Context to the stored name
 * provider.
 */
package heartbeat;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentRegistrar2;
import components.DependencyContainer;

public final class LibraryVersionComponent implements ComponentRegistrar2 {

  public final String name;
  public final HeartBeatRegistrar.NameProvider provider;

  public LibraryVersionComponent(String name, HeartBeatRegistrar.NameProvider provider) {
    this.name = name;
    this.provider = provider;
  }

  @Override
  public Object create(ComponentContainer componentContainer) {
    // The container must be a DependencyContainer that can supply a Context, or these casts throw.
    String version = provider.provide((Context) ((DependencyContainer) componentContainer).get(Context.class));
    return new StaticLibraryVersion(name, version);
  }

}
