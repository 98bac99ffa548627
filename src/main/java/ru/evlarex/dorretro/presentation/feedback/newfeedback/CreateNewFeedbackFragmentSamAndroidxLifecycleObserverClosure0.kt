/*
 * Adapts a Kotlin function to a LiveData Observer by passing every onChanged value to it. Equality
 * and the hash code depend only on the wrapped function, so two adapters around the same function
 * are equal.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CreateNewFeedbackFragmentSamAndroidxLifecycleObserverClosure0(
  private val function: (newValue: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  public override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Any other Observer that is also a FunctionAdapter compares equal when it wraps an equal
   * function, even if it is a different class.
   */
  public override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    } else {
      return false
    }
  }

  public override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
