package io.vertx.lang.rx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Rx wrapper class and names the class it wraps.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RxGen {

  /**
   * @return the wrapped class
   */
  Class<?> value();
}
