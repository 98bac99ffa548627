/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each changed value
 * straight to it.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class WhereFilterActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when their wrapped functions are equal, so a new adapter built from
     * the same function matches an existing one; hashCode uses the same delegate to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
