package encoding2;

/** A ValueEncoder is a type which knows how to encode a specific type. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
