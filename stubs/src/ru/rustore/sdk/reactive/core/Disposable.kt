// Stand-in for RuStore's reactive core (ru.rustore.sdk.reactive.core.Disposable), which no registry
// here serves: a handle that stops a subscription.
package ru.rustore.sdk.reactive.core

interface Disposable {
    fun dispose()
}
