/*
 * Holds what the concierge screen reads: the message list, the concierge name and image, the
 * button label, and an observable flag for the button.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State

import ru.dorretro.feature.inapp.concierge.model.ConciergeMessageUiModel
import ru.dorretro.feature.inapp.concierge.model.MessageFromConciergeUiModel

/**
 * The view model passes in its own snapshot list and state, so appends and flag changes reach the
 * UI without building a new instance.
 */
@Stable
class MessageFromConciergeState(
    val messages: List<ConciergeMessageUiModel>,
    val concierge: MessageFromConciergeUiModel,
    val buttonText: String,
    val shouldShowActionButton: State<Boolean>,
)
