package modules;

import models.ProvidedInstance;

/** A Dagger module that holds the one instance it provides. */
public final class InstanceModule {
  public ProvidedInstance instance;
}
