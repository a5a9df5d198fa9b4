/*
 * Encodes a Map.Entry as two fields of the given context, key first and then value; it keeps no
 * state, so one shared INSTANCE serves all callers.
 */
package encoding;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Both casts throw ClassCastException if the arguments are not an entry and a context.
    Map.Entry entry = (Map.Entry) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    context.add(com.google.firebase.encoders.proto.b.g, entry.getKey());
    context.add(com.google.firebase.encoders.proto.b.h, entry.getValue());
  }
}
