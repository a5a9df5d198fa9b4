/*
 * Holds two values together. The no-argument constructor fills both slots with Placeholder.EMPTY,
 * cast unchecked to A and B.
 */
package pairs;

import util.Placeholder;

public final class Pair2<A, B> {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public Pair2() {
        this((A) Placeholder.EMPTY, (B) Placeholder.EMPTY);
    }
}
