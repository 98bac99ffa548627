// Stand-in for RuStore's reactive observables (ru.rustore.sdk.reactive.observable): the base class
// and the observer that the tree's ObservableTakeUntil builds on.
package ru.rustore.sdk.reactive.observable

import ru.rustore.sdk.reactive.core.Disposable

interface ObservableObserver<T> {
    fun onSubscribe(d: Disposable)
    fun onNext(item: T)
    fun onError(e: Throwable)
    fun onComplete()
}

abstract class Observable<T> {
    abstract fun subscribe(downstream: ObservableObserver<T>)
}
