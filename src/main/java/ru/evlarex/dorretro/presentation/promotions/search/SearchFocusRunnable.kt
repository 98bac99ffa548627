/*
 * Focuses the fragment's search field and opens the soft keyboard for it when run; the fragment's
 * binding must exist at that moment.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import ru.dorretro.core.ui.utils.KeyboardUtils

internal class SearchFocusRunnable(private val fragment: SearchPromotionServiceFragment):
  Runnable {

  override fun run() {
    fragment.binding!!.apply {
      editSearch.requestFocus()
      KeyboardUtils.showKeyboard(editSearch)
    }
  }}
