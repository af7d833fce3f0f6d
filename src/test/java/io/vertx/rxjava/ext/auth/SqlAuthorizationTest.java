/*
 * Builds an in-memory H2 database through a JDBC pool with a user-to-role table and a
 * role-to-permission table. It then checks that the Rx SqlAuthorization wrapper loads alice's role
 * and the permission that comes through it into her User, loads nothing for bob, and uses a
 * replacement roles query when options supply one.
 */
package io.vertx.rxjava.ext.auth;

import io.vertx.core.Future;
import io.vertx.ext.auth.User;
import io.vertx.ext.auth.authorization.PermissionBasedAuthorization;
import io.vertx.ext.auth.authorization.RoleBasedAuthorization;
import io.vertx.ext.auth.sqlclient.SqlAuthorizationOptions;
import io.vertx.jdbcclient.JDBCConnectOptions;
import io.vertx.jdbcclient.JDBCPool;
import io.vertx.rxjava.ext.auth.sqlclient.SqlAuthorization;
import io.vertx.rxjava.sqlclient.SqlClient;
import io.vertx.sqlclient.PoolOptions;
import io.vertx.sqlclient.Tuple;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SqlAuthorizationTest {

  /**
   * Blocks the test thread until the future completes, and rethrows a failure as an
   * ExecutionException.
   */
  private static <T> T await(Future<T> future) throws Exception {
    return future.toCompletionStage().toCompletableFuture().get();
  }

  @Test
  public void loadsRolesAndPermissions() throws Exception {
    io.vertx.core.Vertx vertx = io.vertx.core.Vertx.vertx();
    try {
      // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each pooled connection closes,
      // so the tables made here stay visible to later queries.
      JDBCPool pool = JDBCPool.pool(vertx, new JDBCConnectOptions().setJdbcUrl("jdbc:h2:mem:auth;DB_CLOSE_DELAY=-1"), new PoolOptions());
      await(pool.query("CREATE TABLE users_roles (username VARCHAR(64), role VARCHAR(64))").execute());
      await(pool.query("CREATE TABLE roles_perms (role VARCHAR(64), perm VARCHAR(64))").execute());
      await(pool.preparedQuery("INSERT INTO users_roles VALUES (?, ?)").execute(Tuple.of("alice", "admin")));
      await(pool.preparedQuery("INSERT INTO roles_perms VALUES (?, ?)").execute(Tuple.of("admin", "write")));
      // The pool is itself a SQL client, so the Rx wrapper can hold it directly.
      SqlClient client = new SqlClient(pool);

      User alice = User.fromName("alice");
      // The result is discarded; the roles and permissions are attached to alice, which the
      // assertions then match against.
      SqlAuthorization.create(client).rxGetAuthorizations(alice).toBlocking().value();
      assertTrue(RoleBasedAuthorization.create("admin").match(alice));
      // The write permission is stored only for the admin role, so it reaches alice through her
      // role.
      assertTrue(PermissionBasedAuthorization.create("write").match(alice));

      User bob = User.fromName("bob");
      // bob has no rows, so both checks below must fail.
      SqlAuthorization.create(client).rxGetAuthorizations(bob).toBlocking().value();
      assertFalse(RoleBasedAuthorization.create("admin").match(bob));
      assertFalse(PermissionBasedAuthorization.create("write").match(bob));

      // A fresh user keeps alice's earlier roles from hiding what the custom query loads.
      User custom = User.fromName("alice");
      SqlAuthorizationOptions options = new SqlAuthorizationOptions()
        .setRolesQuery("SELECT 'custom-' || role FROM users_roles WHERE username = ?");
      SqlAuthorization.create(client, options).rxGetAuthorizations(custom).toBlocking().value();
      assertTrue(RoleBasedAuthorization.create("custom-admin").match(custom));
      // Only the prefixed name matches, so the custom query replaces the default roles query
      // instead of adding to it.
      assertFalse(RoleBasedAuthorization.create("admin").match(custom));
    } finally {
      // Closed in finally so the pool's Vert.x threads stop even if an assertion fails.
      vertx.close();
    }
  }
}
