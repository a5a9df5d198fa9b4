/*
 * Lets an implementing type report a single int through getNumber.
 */
package encoding;

public interface NumberSource {
  int getNumber();
}
