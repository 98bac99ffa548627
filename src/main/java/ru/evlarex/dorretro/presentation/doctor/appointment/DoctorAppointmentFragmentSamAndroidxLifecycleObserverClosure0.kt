/*
 * Lets a Kotlin function serve as a LiveData Observer. equals and hashCode go by the wrapped
 * function, so two wrappers around the same function count as the same observer. Only another
 * Observer that is also a FunctionAdapter can compare equal.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DoctorAppointmentFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
