/*
 * Adapts a one-argument function into a LiveData Observer that passes every new value straight to
 * it.
 */
package ru.evlarex.dorretro.presentation.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchActivitySamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing follow the wrapped function, so two adapters around the same function
     * match each other. Any other Observer, or one that is not a FunctionAdapter, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> {
                if (other is FunctionAdapter) {
                    return getFunctionDelegate() == (other as? FunctionAdapter)?.getFunctionDelegate()
                }
                return false
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
