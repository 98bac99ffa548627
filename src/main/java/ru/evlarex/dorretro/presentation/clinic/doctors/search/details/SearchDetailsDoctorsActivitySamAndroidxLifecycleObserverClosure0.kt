/*
 * Adapts a Kotlin function to a LiveData Observer, so that each value delivered to onChanged goes
 * unchanged to the wrapped function, which getFunctionDelegate also exposes.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchDetailsDoctorsActivitySamAndroidxLifecycleObserverClosure0(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  // Two adapters are equal when they wrap the same function
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  /**
   * The hash comes from the wrapped function, so it stays consistent with equals, which compares
   * only the delegates.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
