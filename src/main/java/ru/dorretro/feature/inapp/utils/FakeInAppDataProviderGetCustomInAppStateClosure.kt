/*
 * Provides a fixed InAppCustomState: content with Unit data, scroll at position 0, never
 * submitting, and no in-app model. Its email state is built from an empty SavedStateHandle and an
 * empty string. Event hosting is delegated to a UiEventHostImpl created for each instance.
 */
package ru.dorretro.feature.inapp.utils

import androidx.compose.foundation.ScrollState
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.inapp.custom.InAppCustomEmailStateImpl
import ru.dorretro.feature.inapp.custom.InAppCustomState
import ru.dorretro.feature.inapp.custom.InAppCustomUiEvent

class FakeInAppDataProviderGetCustomInAppStateClosure : InAppCustomState, UiEventHost<InAppCustomUiEvent> by UiEventHostImpl() {
  override val uiState: UiState = UiState.Content(Unit)
  override val scrollState: ScrollState = ScrollState(0)
  override val isSubmitting: Boolean
    get() = false
  override val inApp: InAppUiModel?
    get() = null
  override val emailState: InAppCustomEmailStateImpl = InAppCustomEmailStateImpl(SavedStateHandle(), "")
}
