/*
 * Encoder that rejects every object: encode always throws EncodingException naming the type.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  @Override
  public final void encode(Object obj, Object obj2) {
    StringBuilder message = new StringBuilder("Couldn't find encoder for type ");
    // Anonymous or local classes have no canonical name, so the message then ends in null.
    message.append(obj.getClass().getCanonicalName());
    throw new EncodingException(message.toString());
  }
}
