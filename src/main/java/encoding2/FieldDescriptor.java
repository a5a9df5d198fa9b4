/*
 * Describes one encoded field as a name plus annotation instances keyed by their annotation type.
 * Lookup, equality and hashing all go through these two values, so two descriptors with the same
 * name but different properties count as different fields.
 */
package encoding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Description of a field. A field description consists of a {@code String name} and a collection of
 * properties keyed by annotation type.
 */
public final class FieldDescriptor {

  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    // A descriptor made here carries no properties, so getAnnotation on it returns null for every
    // type.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @Nullable
  public <T extends Annotation> T getAnnotation(@NonNull Class<T> annotationType) {
    // Unchecked cast: the map is expected to hold an instance of annotationType under that key. A
    // missing key gives null.
    return (T) properties.get(annotationType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Combines the same two values that equals compares, so equal descriptors get equal hash
    // codes.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
