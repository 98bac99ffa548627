/*
 * Wraps a plain function as a LiveData Observer and forwards each value to it. Equality and hash
 * come from the wrapped function, so two wrappers over one function compare equal.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AppointmentDetailsFragmentSamAndroidxLifecycleObserverClosure0(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
