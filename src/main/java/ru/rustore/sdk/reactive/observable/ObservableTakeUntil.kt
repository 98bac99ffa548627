/*
 * Forwards every event from the source to a downstream observer through an intermediate observer,
 * which is also the Disposable handed downstream. An atomic flag lets only the first of onError,
 * onComplete, a throwing onNext or dispose take effect. A slot holds the upstream disposable so
 * that it is disposed at most once.
 */
package ru.rustore.sdk.reactive.observable

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import ru.rustore.sdk.reactive.core.Disposable

internal class ObservableTakeUntil<T>(
    private val source: Observable<T>,
) : Observable<T>() {

    override fun subscribe(downstream: ObservableObserver<T>) {
        val observer = object : ObservableObserver<Any>, Disposable {
            private val upstreamDone = AtomicBoolean()
            private val otherDisposable: AtomicReference<Disposable?> = AtomicReference(null)

            override fun onSubscribe(d: Disposable) {
                // Keep the first disposable; retry only while the slot is still empty
                while (!otherDisposable.compareAndSet(null, d) && otherDisposable.get() == null);
                // If dispose or a terminal event set the flag before the subscription arrived, the
                // disposable just stored is released at once, because the earlier call found the
                // slot empty.
                if (upstreamDone.get()) {
                    otherDisposable.getAndSet(null)?.dispose()
                }
                downstream.onSubscribe(this)
            }

            override fun onNext(item: Any) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    downstream.onNext(item as T)
                } catch (ex: Throwable) {
                    // A throw from the downstream onNext becomes a single onError, sent after the
                    // upstream disposable is released.
                    if (upstreamDone.compareAndSet(false, true)) {
                        otherDisposable.getAndSet(null)?.dispose()
                        downstream.onError(ex)
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (upstreamDone.compareAndSet(false, true)) {
                    downstream.onError(e)
                }
            }

            override fun onComplete() {
                if (upstreamDone.compareAndSet(false, true)) {
                    downstream.onComplete()
                }
            }

            override fun dispose() {
                if (upstreamDone.compareAndSet(false, true)) {
                    otherDisposable.getAndSet(null)?.dispose()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        source.subscribe(observer as ObservableObserver<T>)
    }
}
