/*
 * Measures output size without keeping data: each write only adds its byte count to byteCount.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long byteCount = 0;

  @Override
  public final void write(int b) {
    byteCount += 1;
  }

  @Override
  public final void write(byte[] b) {
    byteCount += b.length;
  }

  @Override
  public final void write(@NonNull byte[] b, int off, int len) {
    // The final sum check catches int overflow, e.g. off 1 with len Integer.MAX_VALUE wraps
    // negative.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    byteCount += len;
  }
}
