package io.vertx.rxjava.ext.auth.otp.hotp;

import io.vertx.core.Future;
import io.vertx.ext.auth.otp.Authenticator;
import io.vertx.ext.auth.otp.OtpKey;
import io.vertx.ext.auth.otp.hotp.HotpAuthOptions;
import io.vertx.lang.rx.RxGen;
import io.vertx.lang.rx.TypeArg;
import io.vertx.rxjava.ext.auth.authentication.AuthenticationProvider;

import java.util.function.Function;

/**
 * Main user API for the HOTP flow
 *
 * <p/>
 * NOTE: This class has been automatically generated from the {@link io.vertx.ext.auth.otp.hotp.HotpAuth original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(io.vertx.ext.auth.otp.hotp.HotpAuth.class)
public class HotpAuth extends AuthenticationProvider  {


  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * Two wrappers are equal only when both are this exact class and wrap equal delegates, so
   * equality follows the wrapped provider rather than wrapper identity.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }
    HotpAuth that = (HotpAuth) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    // Hashes the delegate to stay consistent with equals; two wrappers around one provider land in
    // the same hash bucket.
    return delegate.hashCode();
  }

    /**
     * Converts in both directions between the wrapped and the Rx type, so generic code can wrap a
     * raw provider or unwrap this one without knowing the concrete class.
     */
    public static final TypeArg<HotpAuth> __TYPE_ARG = new TypeArg<>(    obj -> new HotpAuth((io.vertx.ext.auth.otp.hotp.HotpAuth)obj),
    HotpAuth::getDelegate
  );

  private final io.vertx.ext.auth.otp.hotp.HotpAuth delegate;
  
  public HotpAuth(io.vertx.ext.auth.otp.hotp.HotpAuth delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Untyped entry point for generic wrapping; anything that is not an HOTP provider fails with a
   * ClassCastException before the field is set.
   */
  public HotpAuth(Object delegate) {
    super((io.vertx.ext.auth.otp.hotp.HotpAuth) delegate);
    this.delegate = (io.vertx.ext.auth.otp.hotp.HotpAuth) delegate;
  }

  @Override
  public io.vertx.ext.auth.otp.hotp.HotpAuth getDelegate() {
    return delegate;
  }

  /**
   * Register the possibility to fetch authenticators from a data store.
   * @param fetcher a {@link java.util.function.Function} to fetch credentials from a data store.
   * @return fluent self
   */
  public HotpAuth authenticatorFetcher(Function<String, Future<Authenticator>> fetcher) { 
    // The caller's function is adapted rather than passed through; each account id the provider
    // looks up goes to the fetcher, and its future is returned after an identity map.
    delegate.authenticatorFetcher(new Function<String, Future<Authenticator>>() {
      @Override
      public Future<Authenticator> apply(String arg) {
        // The map leaves each value unchanged, so a failed future from the fetcher still fails and
        // a null result stays null.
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
  public HotpAuth authenticatorUpdater(Function<Authenticator, Future<Void>> updater) { 
    delegate.authenticatorUpdater(new Function<Authenticator, Future<Void>>() {
      @Override
      public Future<Void> apply(Authenticator arg) {
        // Identity map; a failure from the updater passes straight back to the delegate.
        return updater.apply(arg).map(val -> val);
      }
    });
    return this;
  }

  /**
   * Creates a empty authenticator, the returned instance is a model that must be stored somehow by
   * the application. To do this you will need to get the result as a JsonObject and store it to a data store.<p/>
   * The JsonObject has a simple representation:<p/>
   * <p/>
   *   &lt;code&gt;<p/>
   *<p/>
   *  id     (string)   : the user provided identifier<p/>
   *  key    (string)   : the OTP key identifier as a B32 string<p/>
   *  alg    (string)   : the algorithm to use (HmacSHA1, HmacSHA256, HmacSHA512)<p/>
   *  digits (int)      : the number of digits to generate (default can be set in options)<p/>
   * &lt;code/><p/>
   * @param id the user account identifier.
   * @param otpKey the OTP key instance
   * @return a future with the created authenticator
   */
  public Future<Authenticator> createAuthenticator(String id, OtpKey otpKey) { 
    // The identity map only retypes the future; the authenticator produced by the delegate is
    // handed back as is.
    return delegate.createAuthenticator(id, otpKey).map(val -> val);
  }

  public String generateUri(OtpKey otpKey, String issuer, String user, String label) { 
    return delegate.generateUri(otpKey, issuer, user, label);
  }

  public String generateUri(OtpKey otpKey, String issuer, String user) { 
    return delegate.generateUri(otpKey, issuer, user);
  }

  public String generateUri(OtpKey otpKey, String label) { 
    return delegate.generateUri(otpKey, label);
  }


  public static HotpAuth create() { 
    return newInstance(io.vertx.ext.auth.otp.hotp.HotpAuth.create());
  }


  public static HotpAuth create(HotpAuthOptions hotpAuthOptions) { 
    return newInstance(io.vertx.ext.auth.otp.hotp.HotpAuth.create(hotpAuthOptions));
  }

  /**
   * A null provider yields a null wrapper instead of throwing, so create can pass through whatever
   * the factory returns.
   */
  public static HotpAuth newInstance(io.vertx.ext.auth.otp.hotp.HotpAuth arg) {
    return arg != null ? new HotpAuth(arg) : null;
  }
}
