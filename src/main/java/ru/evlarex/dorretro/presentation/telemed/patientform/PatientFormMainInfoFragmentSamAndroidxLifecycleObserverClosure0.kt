/*
 * Adapts a Kotlin function to a LiveData Observer: onChanged forwards each value unchanged to the
 * wrapped function. Equality and hash code follow the wrapped function rather than the wrapper.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when it delegates to an equal
     * function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
