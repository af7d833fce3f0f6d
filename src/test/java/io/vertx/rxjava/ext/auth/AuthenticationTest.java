/*
 * Drives the HOTP, property-file and WebAuthn Rx wrappers against in-memory stores and blocks on
 * each Single. Successes are checked through the returned values and the store callbacks, and
 * failures through the exception that toBlocking().value() throws. All tests share one Vert.x
 * instance, which is closed after the class.
 */
package io.vertx.rxjava.ext.auth;

import io.vertx.core.Future;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.authentication.UsernamePasswordCredentials;
import io.vertx.ext.auth.otp.Authenticator;
import io.vertx.ext.auth.otp.OtpCredentials;
import io.vertx.ext.auth.otp.OtpKey;
import io.vertx.ext.auth.otp.hotp.HotpAuthOptions;
import io.vertx.ext.auth.webauthn.RelyingParty;
import io.vertx.ext.auth.webauthn.WebAuthnOptions;
import io.vertx.rxjava.core.Vertx;
import io.vertx.rxjava.ext.auth.otp.hotp.HotpAuth;
import io.vertx.rxjava.ext.auth.properties.PropertyFileAuthentication;
import io.vertx.rxjava.ext.auth.webauthn.WebAuthn;
import org.junit.AfterClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class AuthenticationTest {

  /**
   * One instance for all tests; the Rx wrapper below is what the factories take.
   */
  private static final io.vertx.core.Vertx core = io.vertx.core.Vertx.vertx();
  private static final Vertx vertx = new Vertx(core);

  @AfterClass
  public static void close() {
    // Closing the core instance also ends the wrapper, which only holds it.
    core.close();
  }

  @Test
  public void hotp() throws Exception {
    Map<String, Authenticator> store = new HashMap<>();
    // Records the counter of every persisted authenticator, so the test can see the counter move
    // after each accepted code.
    List<Long> updates = new ArrayList<>();
    HotpAuth hotp = HotpAuth.create(new HotpAuthOptions())
      .authenticatorFetcher(id -> Future.succeededFuture(store.get(id)))
      .authenticatorUpdater(a -> {
        store.put(a.getIdentifier(), a);
        updates.add(a.getCounter());
        return Future.succeededFuture();
      });
    OtpKey key = new OtpKey().setKey("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ").setAlgorithm("SHA1");
    Authenticator created = hotp.createAuthenticator("alice", key).toCompletionStage().toCompletableFuture().get();
    // A new authenticator starts at counter 0, which the URI below must repeat.
    assertEquals(0, created.getCounter());
    String uri = hotp.generateUri(key, "ACME", "alice");
    assertTrue(uri, uri.startsWith("otpauth://hotp/") && uri.contains("secret=" + key.getKey())
      && uri.contains("issuer=ACME") && uri.contains("counter=0"));

    assertNotNull(hotp.rxAuthenticate(new OtpCredentials("alice", "287082")).toBlocking().value());
    // Accepting the code for counter 1 persisted the authenticator with counter 1.
    assertEquals(Long.valueOf(1), updates.get(updates.size() - 1));
    // A wrong code makes the Single fail, and value() rethrows that failure as a RuntimeException.
    assertThrows(RuntimeException.class, () -> hotp.rxAuthenticate(new OtpCredentials("alice", "123456")).toBlocking().value());
    assertNotNull(hotp.rxAuthenticate(new OtpCredentials("alice", "359152")).toBlocking().value());
    // The rejected code in between did not stop the next code in sequence from being accepted, and
    // the counter reached 2.
    assertEquals(Long.valueOf(2), updates.get(updates.size() - 1));
  }

  @Test
  public void propertyFile() {
    // The path is relative to the working directory, so the test expects to run from the project
    // root.
    PropertyFileAuthentication auth = PropertyFileAuthentication.create(vertx, "src/test/resources/users.properties");
    assertEquals("tim", auth.rxAuthenticate(new UsernamePasswordCredentials("tim", "sausages"))
      .toBlocking().value().principal().getString("username"));
    assertThrows(RuntimeException.class, () -> auth.rxAuthenticate(new UsernamePasswordCredentials("tim", "wrong")).toBlocking().value());
  }

  @Test
  public void webAuthn() {
    // Two credentials for alice, in this order; the allowCredentials check below depends on that
    // order.
    List<io.vertx.ext.auth.webauthn.Authenticator> store = new ArrayList<>();
    store.add(new io.vertx.ext.auth.webauthn.Authenticator().setUserName("alice").setCredID("cred-1"));
    store.add(new io.vertx.ext.auth.webauthn.Authenticator().setUserName("alice").setCredID("cred-2"));
    WebAuthn webAuthn = WebAuthn.create(vertx, new WebAuthnOptions().setRelyingParty(new RelyingParty().setName("ACME")))
      .authenticatorFetcher(query -> Future.succeededFuture(store.stream()
        .filter(a -> a.getUserName().equals(query.getUserName())).collect(Collectors.toList())))
      .authenticatorUpdater(a -> {
        store.add(a);
        return Future.succeededFuture();
      });

    // bob has no stored credentials; the options still carry a fresh challenge and echo the
    // display name.
    JsonObject created = webAuthn.rxCreateCredentialsOptions(new JsonObject().put("name", "bob").put("displayName", "Bob"))
      .toBlocking().value();
    assertNotNull(created.getString("challenge"));
    assertEquals("Bob", created.getJsonObject("user").getString("displayName"));

    JsonArray allowed = webAuthn.rxGetCredentialsOptions("alice").toBlocking().value().getJsonArray("allowCredentials");
    assertEquals(2, allowed.size());
    // Entries keep the store order, with each credential ID placed under id.
    assertEquals("cred-1", allowed.getJsonObject(0).getString("id"));
    assertEquals("cred-2", allowed.getJsonObject(1).getString("id"));
    // With no stored authenticator for the name, the Single fails instead of returning options
    // with an empty list.
    assertThrows(RuntimeException.class, () -> webAuthn.rxGetCredentialsOptions("nobody").toBlocking().value());

    // The wrapper returned by metaDataService() holds the very instance the core provider exposes.
    assertSame(webAuthn.getDelegate().metaDataService(), webAuthn.metaDataService().getDelegate());
  }
}
