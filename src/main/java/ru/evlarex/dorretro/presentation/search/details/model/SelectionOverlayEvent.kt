/*
 * Events shown over the selection screen: a tutorial, or an in-app message.
 */
package ru.evlarex.dorretro.presentation.search.details.model

import ru.dorretro.core.ui.inapp.InAppUiModel

sealed interface SelectionOverlayEvent {
  data object Tutorial : SelectionOverlayEvent
  data class InApp(val inApp: InAppUiModel) : SelectionOverlayEvent
}
