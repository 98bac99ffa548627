/*
 * Adapts a plain function into a LiveData Observer that forwards each value it gets. Equality and
 * hashCode both come from the wrapped function, so two wrappers around the same function count as
 * one observer.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AuthRequestOtpFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
  override fun getFunctionDelegate(): Function<*> = function
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate()
    else return false
  }
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
