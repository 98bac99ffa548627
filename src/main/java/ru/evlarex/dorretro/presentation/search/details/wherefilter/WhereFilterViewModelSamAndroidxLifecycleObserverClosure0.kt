/*
 * Wraps a plain function as an androidx Observer. Equality and hashing go through the wrapped
 * function, so two wrappers of the same function count as equal, for example when an observer is
 * removed.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WhereFilterViewModelSamAndroidxLifecycleObserverClosure0( private val function: (p0: Any?) -> Unit,
 ) : Observer<Any?>, FunctionAdapter { override fun onChanged(value: Any?) { function(value) } override fun getFunctionDelegate(): Function<*> = function
 /**
  * It is equal only to objects that are both an Observer and a FunctionAdapter.
  */
 override fun equals(other: Any?): Boolean { if (other is Observer<*>) { if (other is FunctionAdapter) {  
return this.getFunctionDelegate() == other.getFunctionDelegate() }}; return false }
 override fun hashCode(): Int { return this.getFunctionDelegate().hashCode() } }
