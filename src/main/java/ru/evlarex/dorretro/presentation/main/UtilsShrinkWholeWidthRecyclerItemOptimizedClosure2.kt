/*
 * A global layout listener that throws NullPointerException on every layout callback it receives.
 */
package ru.evlarex.dorretro.presentation.main

import android.view.ViewTreeObserver

internal class UtilsShrinkWholeWidthRecyclerItemOptimizedClosure2 : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    throw NullPointerException()
  }
}
