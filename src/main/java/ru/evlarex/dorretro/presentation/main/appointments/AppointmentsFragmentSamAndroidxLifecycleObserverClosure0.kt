/*
 * Wraps a plain Kotlin function as a LiveData Observer and passes each changed value straight to
 * it.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AppointmentsFragmentSamAndroidxLifecycleObserverClosure0(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) = function.invoke(value)

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two wrappers are equal when both are FunctionAdapters over equal functions, so they count as
   * one observer; hashCode matches this.
   */
  override fun equals(other: Any?): Boolean = when (other) {
    is Observer<*> -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    else -> false
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
