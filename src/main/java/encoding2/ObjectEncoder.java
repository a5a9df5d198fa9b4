package encoding2;

/** An ObjectEncoder is a type which knows how to encode a specific type through an {@link ObjectEncoderContext}. */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
