/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to that function.
 * Equality and hash code depend only on the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PromotionDetailsFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // An Observer that does not also implement FunctionAdapter is never equal to this
            // adapter.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
