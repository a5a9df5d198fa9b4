/*
 * TracingComponentRegistrar puts one of these in place of a named component's factory, keeping the
 * original component so its factory still does the work.
 */
package tracing;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

// Runs the wrapped component's factory inside a named trace section.
public final class TracedComponent implements ComponentFactory {
  public final Component component;
  public final String name;

  public TracedComponent(String name, Component component) {
    this.name = name;
    this.component = component;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    String str = this.name;
    try {
      Trace.beginSection(str);
      return this.component.factory.create(componentContainer);
    } finally {
      // Running in finally ends the section even when the factory throws, keeping begin and end
      // calls paired.
      Trace.endSection();
    }
  }
}
