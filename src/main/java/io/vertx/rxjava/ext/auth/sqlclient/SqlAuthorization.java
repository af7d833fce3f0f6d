package io.vertx.rxjava.ext.auth.sqlclient;

import io.vertx.ext.auth.sqlclient.SqlAuthorizationOptions;
import io.vertx.lang.rx.RxGen;
import io.vertx.lang.rx.TypeArg;
import io.vertx.rxjava.ext.auth.authorization.AuthorizationProvider;
import io.vertx.rxjava.sqlclient.SqlClient;

/**
 * An Authorization Provider that connects to a pool internally and performs the query on the pool.
 * <p>
 * The Sql Authorization provider is shipped by default with all the provided role and permissions storage
 * mechanisms.
 * <p>
 * Using permissions and roles it is possible to create a comprehensive matrix of user authorizations. For
 * any authorization query there are sensitive default values as provided in {@link io.vertx.ext.auth.sqlclient.SqlAuthorizationOptions}
 * but they can be fully customized as necessary.
 *
 * <p/>
 * NOTE: This class has been automatically generated from the {@link io.vertx.ext.auth.sqlclient.SqlAuthorization original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(io.vertx.ext.auth.sqlclient.SqlAuthorization.class)
public class SqlAuthorization extends AuthorizationProvider  {


  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }
    SqlAuthorization that = (SqlAuthorization) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

    /**
     * Lets generic code wrap a raw SQL authorization provider or unwrap this one without knowing
     * its type.
     */
    public static final TypeArg<SqlAuthorization> __TYPE_ARG = new TypeArg<>(    obj -> new SqlAuthorization((io.vertx.ext.auth.sqlclient.SqlAuthorization)obj),
    SqlAuthorization::getDelegate
  );

  private final io.vertx.ext.auth.sqlclient.SqlAuthorization delegate;
  
  public SqlAuthorization(io.vertx.ext.auth.sqlclient.SqlAuthorization delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * Untyped constructor for generic wrapping; any other type fails with ClassCastException in the
   * super call.
   */
  public SqlAuthorization(Object delegate) {
    super((io.vertx.ext.auth.sqlclient.SqlAuthorization) delegate);
    this.delegate = (io.vertx.ext.auth.sqlclient.SqlAuthorization) delegate;
  }

  @Override
  public io.vertx.ext.auth.sqlclient.SqlAuthorization getDelegate() {
    return delegate;
  }


  public static SqlAuthorization create(SqlClient client) { 
    // The Rx client is unwrapped so the provider runs its queries on the core client; the wrapper
    // itself keeps no reference to the client.
    return newInstance(io.vertx.ext.auth.sqlclient.SqlAuthorization.create(client.getDelegate()));
  }


  public static SqlAuthorization create(SqlClient client, SqlAuthorizationOptions options) { 
    // Same as the single argument form, with query defaults taken from options instead of the
    // built in ones.
    return newInstance(io.vertx.ext.auth.sqlclient.SqlAuthorization.create(client.getDelegate(), options));
  }

  /**
   * Keeps null as null so no wrapper exists without a delegate.
   */
  public static SqlAuthorization newInstance(io.vertx.ext.auth.sqlclient.SqlAuthorization arg) {
    return arg != null ? new SqlAuthorization(arg) : null;
  }
}
