package io.vertx.lang.rx;

import java.util.function.Function;

/**
 * Converts in both directions between a wrapped object and its Rx wrapper, so that generic code can
 * wrap a raw object or unwrap a wrapper without knowing the concrete class.
 */
public class TypeArg<T> {

  private final Function<Object, T> wrap;
  private final Function<T, Object> unwrap;

  /**
   * Both functions are stored as given. A null function fails only when wrap or unwrap is called.
   */
  public TypeArg(Function<Object, T> wrap, Function<T, Object> unwrap) {
    this.wrap = wrap;
    this.unwrap = unwrap;
  }

  public T wrap(Object o) {
    return wrap.apply(o);
  }

  public Object unwrap(T o) {
    return unwrap.apply(o);
  }
}
