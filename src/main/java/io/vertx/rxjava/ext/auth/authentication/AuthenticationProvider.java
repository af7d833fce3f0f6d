/*
 * Wraps a core authentication provider and exposes authenticate twice: as a callback call
 * forwarded to the delegate, and as a Single built from that same callback call.
 */
package io.vertx.rxjava.ext.auth.authentication;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.ext.auth.User;
import io.vertx.ext.auth.authentication.Credentials;
import io.vertx.lang.rx.RxGen;
import rx.Single;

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

  /**
   * Plain pass-through: the handler receives the delegate's result or failure unchanged.
   */
  public void authenticate(Credentials credentials, Handler<AsyncResult<User>> handler) {
    delegate.authenticate(credentials, handler);
  }

  public Single<User> rxAuthenticate(Credentials credentials) {
    // Nothing runs until subscription, and each subscriber starts a fresh authentication through
    // the method above, because the adapter makes the call anew every time.
    return Single.create(new io.vertx.rx.java.SingleOnSubscribeAdapter<>(fut -> authenticate(credentials, fut)));
  }
}
