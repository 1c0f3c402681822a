/*
 * Given to RxJava's retryWhen, it turns each upstream error into a delayed resubscribe signal or a
 * final error. The counter lives in the instance, so attempts add up across all streams sharing
 * one instance.
 */
package com.teldelor.newmove.external.api

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RetryWithDelay(
    private val retryIdentifier: String,
    private val maxRetries: Int,
    private val retryDelayMillis: Long
) : Function<Flowable<out Throwable>, Publisher<*>> {
    private var retryCount: Int = 0

    override fun apply(attempts: Flowable<out Throwable>): Publisher<*> {
        return attempts.flatMap { throwable ->
            Timber.d("retryIdentifier $retryIdentifier | maxRetries $maxRetries | retryCount $retryCount")
            ++retryCount

            // The counter rises before the check, so maxRetries 3 allows two delayed retries:
            // counts 1 and 2 emit a timer, and count 3 rethrows.
            return@flatMap if (retryCount < maxRetries) {
                Flowable.timer(
                    this.retryDelayMillis,
                    TimeUnit.MILLISECONDS
                )
            } else {
                Timber.d("Give up >>> throw error directly")
                Flowable.error<Throwable>(throwable)
            }
        }
    }
}
