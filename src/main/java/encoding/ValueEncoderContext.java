/*
 * Lets a value encoder write exactly one value for one field. The first add forwards the value to
 * the proto writer together with the current fieldDescriptor and inlined flag, then sets encoded;
 * any later add throws EncodingException.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueContext;

public final class ValueEncoderContext implements ValueContext {
  /**
   * Must be set before an add, since it is passed to the writer unchanged.
   */
  public FieldDescriptor fieldDescriptor;
  /**
   * Nothing here clears it, so reusing an instance needs the caller to reset it.
   */
  public boolean encoded = false;
  public boolean inlined = false;
  public final com.google.firebase.encoders.proto.b protoWriter;

  public ValueEncoderContext(com.google.firebase.encoders.proto.b protoWriter) {
    this.protoWriter = protoWriter;
  }

  @Override
  @NonNull
  public final ValueContext add(@Nullable String str) throws IOException {
    if (!this.encoded) {
      this.encoded = true;
      this.protoWriter.e(this.fieldDescriptor, str, this.inlined);
      return this;
    } else {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
  }

  @Override
  @NonNull
  public final ValueContext add(boolean z) throws IOException {
    if (!this.encoded) {
      this.encoded = true;
      // A boolean goes through the writer's int path as 1 for true and 0 for false.
      this.protoWriter.a(this.fieldDescriptor, z ? 1 : 0, this.inlined);
      return this;
    } else {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
  }
}
