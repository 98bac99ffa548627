/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each changed value to that
 * function.
 */
package ru.evlarex.dorretro.presentation.clinic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClinicActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters are equal when their wrapped functions are equal, so observers made from the same
   * function compare equal; hashCode below hashes the same delegate to stay consistent with this.
   */
  public override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }
  }

  public override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
