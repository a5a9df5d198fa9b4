/*
 * Names the .graphql asset for a service method; QueryCache reads value at runtime and appends
 * ".graphql" to it.
 */
package app.graphql;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphQuery {
    String value() default "";
}
