/*
 * Builds a UserAgentPublisher from every LibraryVersion the container holds, and shares one
 * HeartBeatController across all publishers it creates.
 */
package heartbeat;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentRegistrar2;
import components.DependencyContainer;

public final class UserAgentComponent implements ComponentRegistrar2 {
  public static final UserAgentComponent INSTANCE = new UserAgentComponent();

  @Override
  public Object create(ComponentContainer componentContainer) {
    Set versions = ((DependencyContainer) componentContainer).setOf(LibraryVersion.class);
    // Lazily creates the shared controller with double-checked locking.
    HeartBeatController controller = HeartBeatController.instance;
    if (controller == null) {
      synchronized (HeartBeatController.class) {
        // Read again under the lock because another thread may have set the instance between the
        // first check and taking the lock; without this a second controller could replace the
        // first.
        controller = HeartBeatController.instance;
        if (controller == null) {
          controller = new HeartBeatController();
          HeartBeatController.instance = controller;
        }
      }
    }
    return new UserAgentPublisher(versions, controller);
  }
}
