package heartbeat;

import android.content.Context;

import components.Component;
import components.RatingAdapter;

/**
 * Builds components that provide a LibraryVersion, either with a version fixed when the component
 * is built or with one computed from a Context when the value is created.
 */
public final class HeartBeatRegistrar {

  public static Component<?> staticComponent(String name, String version) {
    StaticLibraryVersion libraryVersion = new StaticLibraryVersion(name, version);
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.factory = new androidx.camera.core.impl.e_2(libraryVersion);
    return builder.build();
  }

  public static Component<?> contextComponent(String name, NameProvider<Context> provider) {
    Component.Builder builder = Component.builder(LibraryVersion.class);
    // Lists Context.class for this component; the factory set below reads that Context from the
    // container in create.
    builder.add(new RatingAdapter(Context.class, 1, 0));
    builder.factory = new LibraryVersionComponent(name, provider);
    return builder.build();
  }


  public interface NameProvider<T> {

    String provide(T value);
  }

}
