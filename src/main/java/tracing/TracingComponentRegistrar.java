/*
 * Builds a new list from the registrar's components, in their original order. For a named
 * component it copies every other field into a new Component, so only the factory differs from the
 * original.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.Component;
import components.ComponentRegistrarProcessor;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
  // Named components get their factory wrapped for tracing; unnamed ones pass through unchanged.
  @Override
  public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
    ArrayList arrayList = new ArrayList();
    for (Component component : componentRegistrar.getComponents()) {
      String name = component.name;
      if (name != null) {
        // The tracer holds the original component, so it still reaches the original factory after
        // the swap.
        TracedComponent tracedComponent = new TracedComponent(name, component);
        component = new Component(name, component.providedInterfaces, component.dependencies,
            component.instantiation, component.type, tracedComponent, component.publishedEvents);
      }
      arrayList.add(component);
    }
    return arrayList;
  }
}
