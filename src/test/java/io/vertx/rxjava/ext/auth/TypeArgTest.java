/*
 * Checks that the HotpAuth type argument converts a core provider to its Rx wrapper and back.
 */
package io.vertx.rxjava.ext.auth;

import io.vertx.rxjava.ext.auth.otp.hotp.HotpAuth;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class TypeArgTest {

  @Test
  public void wrapsAndUnwrapsTheCoreProvider() {
    io.vertx.ext.auth.otp.hotp.HotpAuth core = io.vertx.ext.auth.otp.hotp.HotpAuth.create();
    HotpAuth wrapped = HotpAuth.__TYPE_ARG.wrap(core);
    // The wrapper from the type argument equals one built by newInstance on the same core object.
    assertEquals(HotpAuth.newInstance(core), wrapped);
    // Unwrapping gives back the identical core instance, not a copy.
    assertSame(core, HotpAuth.__TYPE_ARG.unwrap(wrapped));
  }
}
