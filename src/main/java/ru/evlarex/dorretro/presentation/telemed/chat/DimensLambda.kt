/*
 * Returns a margin converted from dp to pixels, chosen by id (0 gives 6dp, 1 gives 16dp, any other
 * id 24dp), using the item view's context at each call.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.dorretro.core.ui.utils.DimensUtils

/**
 * Отступы элемента профиля симптоматора в пикселях, выбираемые по [id].
 */
class DimensLambda(
  private val holder: SymptomatorProfileAdapter.ViewHolder,
  private val id: Int,
) : () -> Any? {

  override operator fun invoke(): Any? = when (id) {
    0 -> DimensUtils.dpToPx(holder.itemView.context, 6f)
    1 -> DimensUtils.dpToPx(holder.itemView.context, 16f)
    else -> DimensUtils.dpToPx(holder.itemView.context, 24f)
  }
}
