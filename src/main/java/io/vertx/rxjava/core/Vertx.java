package io.vertx.rxjava.core;

import io.vertx.lang.rx.RxGen;

/**
 * Rx wrapper of a core {@link io.vertx.core.Vertx}; the providers' factories unwrap it.
 */
@RxGen(io.vertx.core.Vertx.class)
public class Vertx {

  /**
   * Held only to be handed back by getDelegate; this wrapper adds no behaviour.
   */
  private final io.vertx.core.Vertx delegate;

  public Vertx(io.vertx.core.Vertx delegate) {
    this.delegate = delegate;
  }

  public io.vertx.core.Vertx getDelegate() {
    return delegate;
  }
}
