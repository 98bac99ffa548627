/*
 * Declares what the renew section reads: whether to show and which text, plus the click callback
 * it takes from RenewSubscriptionListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.renew

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.plus.RenewSubscriptionListener
import ru.dorretro.core.ui.model.UiText

@Stable
internal interface RenewSubscriptionState : RenewSubscriptionListener {

    val isVisible: Boolean
    val text: UiText

}
