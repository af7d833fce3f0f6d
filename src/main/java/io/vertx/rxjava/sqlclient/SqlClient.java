package io.vertx.rxjava.sqlclient;

import io.vertx.lang.rx.RxGen;

/**
 * Rx wrapper of a core {@link io.vertx.sqlclient.SqlClient}; SqlAuthorization unwraps it.
 */
@RxGen(io.vertx.sqlclient.SqlClient.class)
public class SqlClient {

  private final io.vertx.sqlclient.SqlClient delegate;

  /**
   * Any core SqlClient is accepted; the test passes a JDBCPool.
   */
  public SqlClient(io.vertx.sqlclient.SqlClient delegate) {
    this.delegate = delegate;
  }

  public io.vertx.sqlclient.SqlClient getDelegate() {
    return delegate;
  }
}
