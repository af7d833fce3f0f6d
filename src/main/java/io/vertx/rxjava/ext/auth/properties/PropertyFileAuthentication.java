package io.vertx.rxjava.ext.auth.properties;

import io.vertx.lang.rx.RxGen;
import io.vertx.lang.rx.TypeArg;
import io.vertx.rxjava.core.Vertx;
import io.vertx.rxjava.ext.auth.authentication.AuthenticationProvider;

/**
 * An authentication provider implementation that uses a simple properties file.
 * <p>
 * Note: plain text storage should only be used for development purposes, for a secure implementation look into any of the
 * other existing implementations.
 * <p>
 * Instances of this class should be created by using the static {@link #create(io.vertx.rxjava.core.Vertx, java.lang.String)} method
 *
 * <p/>
 * NOTE: This class has been automatically generated from the {@link io.vertx.ext.auth.properties.PropertyFileAuthentication original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(io.vertx.ext.auth.properties.PropertyFileAuthentication.class)
public class PropertyFileAuthentication extends AuthenticationProvider  {


  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }
    PropertyFileAuthentication that = (PropertyFileAuthentication) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

    /**
     * Wraps or unwraps in generic contexts; the cast fails fast when the object is some other
     * provider type.
     */
    public static final TypeArg<PropertyFileAuthentication> __TYPE_ARG = new TypeArg<>(    obj -> new PropertyFileAuthentication((io.vertx.ext.auth.properties.PropertyFileAuthentication)obj),
    PropertyFileAuthentication::getDelegate
  );

  private final io.vertx.ext.auth.properties.PropertyFileAuthentication delegate;
  
  public PropertyFileAuthentication(io.vertx.ext.auth.properties.PropertyFileAuthentication delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Accepts any object for generic wrapping; a value that is not a property file provider throws
   * ClassCastException.
   */
  public PropertyFileAuthentication(Object delegate) {
    super((io.vertx.ext.auth.properties.PropertyFileAuthentication) delegate);
    this.delegate = (io.vertx.ext.auth.properties.PropertyFileAuthentication) delegate;
  }

  @Override
  public io.vertx.ext.auth.properties.PropertyFileAuthentication getDelegate() {
    return delegate;
  }


  public static PropertyFileAuthentication create(Vertx vertx, String path) { 
    // The Rx Vertx is unwrapped to its core instance before the underlying factory reads the file
    // at path; a null vertx throws NullPointerException here.
    return newInstance(io.vertx.ext.auth.properties.PropertyFileAuthentication.create(vertx.getDelegate(), path));
  }

  /**
   * Returns null rather than a wrapper around null, so callers must check the result of create.
   */
  public static PropertyFileAuthentication newInstance(io.vertx.ext.auth.properties.PropertyFileAuthentication arg) {
    return arg != null ? new PropertyFileAuthentication(arg) : null;
  }
}
