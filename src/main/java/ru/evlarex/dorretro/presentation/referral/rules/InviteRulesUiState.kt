/*
 * Holds what the invite-rules screen shows once its data has loaded.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import ru.dorretro.core.ui.model.UiEvent

data class InviteRulesUiState(
    val amountOwner: Int?,

    val faqInitiallyIsExpanded: Boolean,

    val scrollToNoPointsEvent: UiEvent<Boolean>?,

    val commercialCities: String?,
)
