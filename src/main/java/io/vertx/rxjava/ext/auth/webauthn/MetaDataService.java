/*
 * Wraps the WebAuthn metadata service so the Rx WebAuthn wrapper can return it, keeping the core
 * instance as its delegate.
 */
package io.vertx.rxjava.ext.auth.webauthn;

import io.vertx.lang.rx.RxGen;

/**
 * Rx wrapper of the WebAuthn {@link io.vertx.ext.auth.webauthn.MetaDataService}.
 */
@RxGen(io.vertx.ext.auth.webauthn.MetaDataService.class)
public class MetaDataService {

  private final io.vertx.ext.auth.webauthn.MetaDataService delegate;

  public MetaDataService(io.vertx.ext.auth.webauthn.MetaDataService delegate) {
    this.delegate = delegate;
  }

  public io.vertx.ext.auth.webauthn.MetaDataService getDelegate() {
    return delegate;
  }

  public static MetaDataService newInstance(io.vertx.ext.auth.webauthn.MetaDataService arg) {
    // A null argument gives null rather than a wrapper around a null delegate.
    return arg != null ? new MetaDataService(arg) : null;
  }
}
