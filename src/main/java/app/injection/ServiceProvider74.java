/*
 * Adapts the AppComponent passed in to a javax.inject Provider whose get call returns whatever
 * newService74 yields.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceProvider74 implements Provider<Object> {
  public final AppComponent container;

  public ServiceProvider74(AppComponent appComponent) {
    this.container = appComponent;
  }

  @Override
  public final Object get() {
    return this.container.newService74();
  }
}
