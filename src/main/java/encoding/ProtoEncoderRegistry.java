/*
 * Holds the object encoders, value encoders and fallback encoder, and encodes one root object onto
 * a stream. Each encode call builds a fresh writer context over the given stream that shares these
 * three, then hands the object to the encoder registered for its class. Without one it throws
 * EncodingException naming the class.
 */
package encoding;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public final class ProtoEncoderRegistry {
  public final Map<Class<?>, ObjectEncoder<?>> encoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public ProtoEncoderRegistry(
      Map<Class<?>, ObjectEncoder<?>> encoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.encoders = encoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public final void encode(@NonNull Object obj, @NonNull OutputStream outputStream)
      throws IOException {
    // The context is bound to this call's stream, so one registry can serve many streams.
    com.google.firebase.encoders.proto.b context =
        new com.google.firebase.encoders.proto.b(
            outputStream, this.encoders, this.valueEncoders, this.fallbackEncoder);
    // Lookup uses the exact runtime class, so a subclass of a registered type finds nothing; the
    // value encoders and fallback are not tried for the root.
    ObjectEncoder encoder = this.encoders.get(obj.getClass());
    if (encoder != null) {
      encoder.encode(obj, context);
      return;
    }
    StringBuilder message = android.support.v4.media.d_2.e("No encoder for ");
    message.append(obj.getClass());
    throw new EncodingException(message.toString());
  }
}
