package encoding2;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * An Encoder is a type which knows how to encode values of a specific type.
 *
 * @param <TValue>   The type which the encoder knows how to encode.
 * @param <TContext> The context to encode to, for example an {@link ObjectEncoderContext}.
 */
public interface Encoder<TValue, TContext> {
  /**
   * Implementations write value into context; I/O failures reach the caller as IOException.
   */
  void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
