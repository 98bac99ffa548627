/*
 * Defines what the status section reads: a required main subscription and an optional extended
 * one. The inherited listener supplies the handler for extended chip clicks.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.status

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.plus.PlusSubscriptionStatusListener
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Stable
interface PlusSubscriptionStatusState : PlusSubscriptionStatusListener {
    val subscription: UserSubscriptionUiModel
    val extendedSubscription: ExtendedSubscriptionUiModel?
}
