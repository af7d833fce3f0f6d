/*
 * Runs a blocking demo on the main thread: a HOTP provider backed by an in-memory map stores a new
 * authenticator for alice, prints its provisioning URI and accepts the code for counter 1. A
 * WebAuthn provider whose store is always empty then builds registration options for alice. Each
 * Rx call is forced to finish with toBlocking().value(), so the steps run strictly in order and
 * any failure ends main with an exception.
 */
package examples;

import io.vertx.core.Future;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.User;
import io.vertx.ext.auth.otp.Authenticator;
import io.vertx.ext.auth.otp.OtpCredentials;
import io.vertx.ext.auth.otp.OtpKey;
import io.vertx.ext.auth.otp.hotp.HotpAuthOptions;
import io.vertx.ext.auth.webauthn.RelyingParty;
import io.vertx.ext.auth.webauthn.WebAuthnOptions;
import io.vertx.rxjava.core.Vertx;
import io.vertx.rxjava.ext.auth.otp.hotp.HotpAuth;
import io.vertx.rxjava.ext.auth.webauthn.WebAuthn;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the Rx wrappers at work: registers and authenticates a HOTP user, then asks WebAuthn for
 * registration options.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    // The Rx factories take the wrapper, and the core instance stays reachable for the close in
    // the finally block.
    Vertx vertx = new Vertx(io.vertx.core.Vertx.vertx());
    try {
      Map<String, Authenticator> authenticators = new HashMap<>();
      HotpAuth hotp = HotpAuth.create(new HotpAuthOptions())
        .authenticatorFetcher(id -> Future.succeededFuture(authenticators.get(id)))
        .authenticatorUpdater(authenticator -> {
          // Keyed by identifier so that the fetcher above returns the updated counter on the next
          // authentication.
          authenticators.put(authenticator.getIdentifier(), authenticator);
          return Future.succeededFuture();
        });
      // RFC 4226's test key ("12345678901234567890"): its code for counter 1 is 287082
      OtpKey key = new OtpKey().setKey("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ").setAlgorithm("SHA1");
      // This has to finish before authenticating, or the fetcher finds no entry for alice.
      hotp.createAuthenticator("alice", key).toCompletionStage().toCompletableFuture().get();
      System.out.println("HOTP URI: " + hotp.generateUri(key, "ACME", "alice"));
      User user = hotp.rxAuthenticate(new OtpCredentials("alice", "287082")).toBlocking().value();
      System.out.println("Authenticated: " + user.principal().encode());

      WebAuthn webAuthn = WebAuthn.create(vertx, new WebAuthnOptions().setRelyingParty(new RelyingParty().setName("ACME")))
        .authenticatorFetcher(query -> Future.succeededFuture(Collections.emptyList()))
        .authenticatorUpdater(authenticator -> Future.succeededFuture());
      JsonObject options = webAuthn.rxCreateCredentialsOptions(new JsonObject().put("name", "alice").put("displayName", "Alice"))
        .toBlocking().value();
      System.out.println("WebAuthn registration options: " + options.encodePrettily());
    } finally {
      // Closed in finally so the Vert.x threads stop even when a step throws.
      vertx.getDelegate().close();
    }
  }
}
