/*
 * Adapts a Kotlin function to an androidx Observer that passes every value to it; equality and
 * hash code follow the wrapped function, so wrappers around the same function compare equal.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DoctorViewModelSamAndroidxLifecycleObserverClosure0(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
