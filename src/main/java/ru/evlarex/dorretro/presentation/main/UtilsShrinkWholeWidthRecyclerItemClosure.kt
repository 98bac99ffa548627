/*
 * A global layout listener whose callback throws NullPointerException whenever it is invoked.
 */
package ru.evlarex.dorretro.presentation.main

import android.view.ViewTreeObserver

internal class UtilsShrinkWholeWidthRecyclerItemClosure : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    throw NullPointerException()
  }
}
