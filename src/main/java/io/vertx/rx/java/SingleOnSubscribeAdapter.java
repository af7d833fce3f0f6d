package io.vertx.rx.java;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import rx.Single;
import rx.SingleSubscriber;

import java.util.function.Consumer;

/**
 * Turns a callback style call into a {@link Single}: on each subscription the call is made anew
 * with a handler that passes a success to the subscriber's {@code onSuccess} and a failure to its
 * {@code onError}.
 */
public class SingleOnSubscribeAdapter<T> implements Single.OnSubscribe<T> {

  private final Consumer<Handler<AsyncResult<T>>> call;

  public SingleOnSubscribeAdapter(Consumer<Handler<AsyncResult<T>>> call) {
    this.call = call;
  }

  /**
   * Every subscription makes the call again, so subscribing twice runs the operation twice. No
   * result is cached.
   */
  @Override
  public void call(SingleSubscriber<? super T> subscriber) {
    // Only succeeded() decides the path, so a success with a null result still goes to onSuccess.
    call.accept(ar -> {
      if (ar.succeeded()) {
        subscriber.onSuccess(ar.result());
      } else {
        subscriber.onError(ar.cause());
      }
    });
  }
}
