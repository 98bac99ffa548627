/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each emitted value to it. Equality
 * and hashing come from the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AboutDoctorFragmentSamAndroidxLifecycleObserverClosure0(
    val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter matches when both wrap an equal
            // function.
            return (this.getFunctionDelegate() == other.getFunctionDelegate())
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
