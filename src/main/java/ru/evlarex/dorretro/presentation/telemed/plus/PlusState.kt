/*
 * Contract for Plus screen state: returns the user's subscription model and accepts UI events
 * carrying a PlusScrollTo payload.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusScrollTo
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Stable
interface PlusState {
    fun getUserSubscription(): UserSubscriptionUiModel

    fun postUiEvent(event: UiEvent<PlusScrollTo>)
}
