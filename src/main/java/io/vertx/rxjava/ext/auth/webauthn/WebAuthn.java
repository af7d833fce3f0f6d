package io.vertx.rxjava.ext.auth.webauthn;

import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.webauthn.Authenticator;
import io.vertx.ext.auth.webauthn.WebAuthnOptions;
import io.vertx.lang.rx.RxGen;
import io.vertx.lang.rx.TypeArg;
import io.vertx.rxjava.core.Vertx;
import io.vertx.rxjava.ext.auth.authentication.AuthenticationProvider;

import java.util.List;
import java.util.function.Function;

import rx.Single;

/**
 * Main entry point for handling webauthn.
 *
 * <p/>
 * NOTE: This class has been automatically generated from the {@link io.vertx.ext.auth.webauthn.WebAuthn original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(io.vertx.ext.auth.webauthn.WebAuthn.class)
public class WebAuthn extends AuthenticationProvider  {


  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }
    WebAuthn that = (WebAuthn) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

    /**
     * Two way conversion used when WebAuthn instances travel through generic Rx code.
     */
    public static final TypeArg<WebAuthn> __TYPE_ARG = new TypeArg<>(    obj -> new WebAuthn((io.vertx.ext.auth.webauthn.WebAuthn)obj),
    WebAuthn::getDelegate
  );

  private final io.vertx.ext.auth.webauthn.WebAuthn delegate;
  
  public WebAuthn(io.vertx.ext.auth.webauthn.WebAuthn delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Generic wrapping entry point; the cast throws if the object is not a WebAuthn provider.
   */
  public WebAuthn(Object delegate) {
    super((io.vertx.ext.auth.webauthn.WebAuthn) delegate);
    this.delegate = (io.vertx.ext.auth.webauthn.WebAuthn) delegate;
  }

  @Override
  public io.vertx.ext.auth.webauthn.WebAuthn getDelegate() {
    return delegate;
  }


  public static WebAuthn create(Vertx vertx) { 
    // Unwraps the Rx Vertx for the core factory; a null vertx throws before any provider is built.
    return newInstance(io.vertx.ext.auth.webauthn.WebAuthn.create(vertx.getDelegate()));
  }


  public static WebAuthn create(Vertx vertx, WebAuthnOptions options) { 
    return newInstance(io.vertx.ext.auth.webauthn.WebAuthn.create(vertx.getDelegate(), options));
  }

  public WebAuthn createCredentialsOptions(JsonObject user, Handler<AsyncResult<JsonObject>> handler) { 
    delegate.createCredentialsOptions(user, handler);
    return this;
  }

  public WebAuthn createCredentialsOptions(JsonObject user) { 
    // The empty handler discards the result and any failure, so this form is only useful when the
    // outcome does not matter.
    return createCredentialsOptions(user, ar -> { });
  }

  public Single<JsonObject> rxCreateCredentialsOptions(JsonObject user) { 
    // Creation is deferred until subscription; every subscriber makes a new call to the delegate
    // instead of sharing one result.
    return Single.create(new io.vertx.rx.java.SingleOnSubscribeAdapter<>(fut -> createCredentialsOptions(user, fut)));
  }

  public WebAuthn getCredentialsOptions(String name, Handler<AsyncResult<JsonObject>> handler) { 
    delegate.getCredentialsOptions(name, handler);
    return this;
  }

  public WebAuthn getCredentialsOptions(String name) { 
    // Result and error both dropped by the empty handler.
    return getCredentialsOptions(name, ar -> { });
  }

  public Single<JsonObject> rxGetCredentialsOptions(String name) { 
    // Lazy like the creation options variant; each subscription repeats the lookup.
    return Single.create(new io.vertx.rx.java.SingleOnSubscribeAdapter<>(fut -> getCredentialsOptions(name, fut)));
  }

  /**
   * Register the possibility to fetch authenticators from a data store.
   * @param fetcher a {@link java.util.function.Function} to fetch credentials from a data store.
   * @return fluent self
   */
  public WebAuthn authenticatorFetcher(Function<Authenticator, Future<List<Authenticator>>> fetcher) { 
    // The fetcher receives a query authenticator and may return several matches; the list is
    // passed back through an identity map.
    delegate.authenticatorFetcher(new Function<Authenticator, Future<List<Authenticator>>>() {
      @Override
      public Future<List<Authenticator>> apply(Authenticator arg) {
        return fetcher.apply(arg).map(val -> val);
      }
    });
    return this;
  }

  /**
   * Register the possibility to update authenticators into a data store.
   * @param updater a {@link java.util.function.Function} to update credentials into a data store.
   * @return fluent self
   */
  public WebAuthn authenticatorUpdater(Function<Authenticator, Future<Void>> updater) { 
    delegate.authenticatorUpdater(new Function<Authenticator, Future<Void>>() {
      @Override
      public Future<Void> apply(Authenticator arg) {
        // Identity map keeps both success and failure of the updater unchanged.
        return updater.apply(arg).map(val -> val);
      }
    });
    return this;
  }

  /**
   * Returns the metadata service of this instance.
   * @return the wrapped metadata service.
   */
  public MetaDataService metaDataService() { 
    // The metadata service is wrapped anew on each call, so repeated calls return different
    // wrapper objects around the same delegate.
    return MetaDataService.newInstance(delegate.metaDataService());
  }

  public static WebAuthn newInstance(io.vertx.ext.auth.webauthn.WebAuthn arg) {
    return arg != null ? new WebAuthn(arg) : null;
  }
}
