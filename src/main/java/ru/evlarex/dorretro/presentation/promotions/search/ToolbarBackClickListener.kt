/*
 * Handles the toolbar back tap by logging the search cancel event, then navigating back through
 * the fragment's router.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import android.view.View

internal class ToolbarBackClickListener(private val fragment: SearchPromotionServiceFragment):
  View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.viewModel.logCancelEvent()
    fragment.router.goBack()

  }}
