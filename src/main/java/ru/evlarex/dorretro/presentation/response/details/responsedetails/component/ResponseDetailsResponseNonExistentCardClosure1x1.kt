/*
 * Supplies the non-existent-response card binding by passing all three arguments straight to the
 * binding's own inflate. It has the same function type as the sibling objects, so any of them can
 * be used interchangeably.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evlarex.dorretro.databinding.ItemResponseLeftNonexistentBinding

internal object ResponseDetailsResponseNonExistentCardClosure1x1 : (LayoutInflater, ViewGroup, Boolean) -> ItemResponseLeftNonexistentBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemResponseLeftNonexistentBinding {
    return ItemResponseLeftNonexistentBinding.inflate(inflater, parent, attachToParent)
  }
}
