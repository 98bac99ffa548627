/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two adapters around one lambda compare equal.
 */
package ru.evlarex.dorretro.presentation.webView

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function(t)

    /**
     * Observers that are not FunctionAdapters yield a null delegate and compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*>
        val functionAdapter = observer as? FunctionAdapter
        return functionAdapter?.getFunctionDelegate() == getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
