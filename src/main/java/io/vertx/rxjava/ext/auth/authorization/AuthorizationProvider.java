/*
 * Wraps a core authorization provider, forwarding getAuthorizations directly or exposing it as a
 * lazy Single.
 */
package io.vertx.rxjava.ext.auth.authorization;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.ext.auth.User;
import io.vertx.lang.rx.RxGen;
import rx.Single;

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

  /**
   * The handler carries no value; the tests read the loaded roles and permissions from the user
   * itself afterwards.
   */
  public void getAuthorizations(User user, Handler<AsyncResult<Void>> handler) {
    delegate.getAuthorizations(user, handler);
  }

  public Single<Void> rxGetAuthorizations(User user) {
    // The Single emits a null Void on success, and a new lookup starts for each subscriber.
    return Single.create(new io.vertx.rx.java.SingleOnSubscribeAdapter<>(fut -> getAuthorizations(user, fut)));
  }
}
