/*
 * Adapts a ClinicPricesHandler to a LiveData Observer by forwarding each value to it. Equality and
 * hashing follow the wrapped handler, so two wrappers of the same handler match, for example when
 * calling removeObserver.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClinicPricesAdapterSamAndroidxLifecycleObserverClosure0(
    private val function: ClinicPricesHandler,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
