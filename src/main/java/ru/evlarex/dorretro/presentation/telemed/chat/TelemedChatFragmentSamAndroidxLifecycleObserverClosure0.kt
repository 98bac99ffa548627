/*
 * Adapts a plain function into a LiveData Observer so it can be passed where an Observer is
 * required.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TelemedChatFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A new wrapper around the same function equals one that is already registered, so it matches
     * that observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Derived from the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
