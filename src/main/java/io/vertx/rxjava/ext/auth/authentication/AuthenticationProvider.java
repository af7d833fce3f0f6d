package io.vertx.rxjava.ext.auth.authentication;

import io.vertx.lang.rx.RxGen;

/**
 * Rx wrapper of a core {@link io.vertx.ext.auth.authentication.AuthenticationProvider}; base of the
 * Rx authentication providers.
 */
@RxGen(io.vertx.ext.auth.authentication.AuthenticationProvider.class)
public class AuthenticationProvider {

  private final io.vertx.ext.auth.authentication.AuthenticationProvider delegate;

  public AuthenticationProvider(io.vertx.ext.auth.authentication.AuthenticationProvider delegate) {
    this.delegate = delegate;
  }

  public io.vertx.ext.auth.authentication.AuthenticationProvider getDelegate() {
    return delegate;
  }
}
