/*
 * Holds a shared store object that UserAgentPublisher locks and reads as a set of library
 * versions; the default constructor makes it an empty HashSet. UserAgentComponent publishes one
 * process-wide instance through the static instance field.
 */
package heartbeat;

import ads.AdsRuntime;

import com.google.android.gms.ads.internal.js.l_2;
import com.google.android.gms.internal.zzahn;
import com.google.android.gms.internal.zzalk;
import com.google.android.play.core.assetpacks.e0_2;
import com.google.android.play.core.internal.v0_2;
import com.google.android.play.core.internal.x0_2;
import com.google.android.play.core.internal.y0_2;

import java.util.HashSet;

public final class HeartBeatController implements zzalk, y0_2 {

  /**
   * Volatile, so a controller written under the class lock is seen fully built by threads that
   * read it without the lock.
   */
  public static volatile HeartBeatController instance = null;
  public final Object store;

  public HeartBeatController(Object store) {
    this.store = store;
  }

  public HeartBeatController() {
    this(new HashSet<>());
  }

  @Override
  public Object a() {
    v0_2 provider = x0_2.b((y0_2) this.store);
    return new e0_2(provider);
  }

  @Override
  public void zzf(final Object p1Object) {
    final l_2 payload = (l_2) p1Object;
    AdsRuntime.prepare();
    // After AdsRuntime.prepare, the payload is posted to the UI thread together with this
    // controller.
    zzahn.runOnUiThread(new com.google.android.gms.ads.internal.js.g_2(this, payload, 0));
  }
}
