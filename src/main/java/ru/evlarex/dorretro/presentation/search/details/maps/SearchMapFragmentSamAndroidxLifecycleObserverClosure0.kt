/*
 * Wraps a one-argument function as a lifecycle Observer and hands each changed value to it.
 * Equality and hashCode come from the wrapped function. So two adapters around the same function
 * are equal, which lets one built later match an observer already registered.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchMapFragmentSamAndroidxLifecycleObserverClosure0(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) { function(value) }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
}
