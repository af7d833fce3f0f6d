package io.vertx.rxjava.ext.auth.authorization;

import io.vertx.lang.rx.RxGen;

/**
 * Rx wrapper of a core {@link io.vertx.ext.auth.authorization.AuthorizationProvider}; base of the
 * Rx authorization providers.
 */
@RxGen(io.vertx.ext.auth.authorization.AuthorizationProvider.class)
public class AuthorizationProvider {

  private final io.vertx.ext.auth.authorization.AuthorizationProvider delegate;

  public AuthorizationProvider(io.vertx.ext.auth.authorization.AuthorizationProvider delegate) {
    this.delegate = delegate;
  }

  public io.vertx.ext.auth.authorization.AuthorizationProvider getDelegate() {
    return delegate;
  }
}
