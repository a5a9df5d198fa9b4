// Stand-in for the SDK stubs' androidx.annotation.RecentlyNonNull, which no Maven artifact carries.
package androidx.annotation;

public @interface RecentlyNonNull {
}
