/*
 * Adapts a plain function into a LiveData Observer that hands each value straight to it. Equality
 * and hash come from the wrapped function, so two wrappers of one function compare equal.
 */
package ru.evlarex.dorretro.presentation.quiz

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class QuizStepAdapterSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
