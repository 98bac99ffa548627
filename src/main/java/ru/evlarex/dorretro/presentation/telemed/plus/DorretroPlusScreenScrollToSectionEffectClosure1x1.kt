package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope

import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusLayoutType
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusScrollTo
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.utils.SwipeableContentState
import ru.dorretro.core.ui.model.UiEvent

/**
 * Effect that scrolls to the section named by a one-shot scroll event, first collapsing the
 * backdrop when that layout is used.
 */
internal class DorretroPlusScreenScrollToSectionEffectClosure1x1(
  private val event: UiEvent<PlusScrollTo>?,
  private val state: PlusStateImpl,
  private val swipeableState: SwipeableStateCopy<SwipeableContentState>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val target = event?.peekContent()
    // Top and RawValue both map to offset 0; a null event maps to null and ends the effect.
    val scrollOffset = when (target) {
      PlusScrollTo.Top -> 0
      PlusScrollTo.Partners -> state.scrollOffsetTopToPartners
      PlusScrollTo.CertificatePoints -> state.scrollOffsetTopToSubCertificates
      is PlusScrollTo.RawValue -> 0
      null -> null
    }
    if (scrollOffset == null) return
    // The event is checked first, so the backdrop moves only for an event not yet handled.
    val notHandled = event?.getContentIfNotHandled() != null
    if (state.layoutType == PlusLayoutType.Backdrop && notHandled) {
      // Drag the backdrop back to its origin, then fling it
      swipeableState.performDrag(0f - swipeableState.offset.value)
      swipeableState.performFling(100f)
    }
    // Scroll only while the event has not been consumed yet
    if (notHandled) {
      state.scrollState.animateScrollTo(scrollOffset)
    }
  }
}
