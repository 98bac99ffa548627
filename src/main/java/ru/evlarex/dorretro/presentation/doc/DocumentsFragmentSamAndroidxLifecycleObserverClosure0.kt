/*
 * Wraps a lambda as a LiveData Observer. Equality and the hash code come from the wrapped
 * function, so two adapters around the same lambda compare equal even when they are separate
 * instances.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Адаптер `Observer<Any?>` к лямбде. */
internal class DocumentsFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
