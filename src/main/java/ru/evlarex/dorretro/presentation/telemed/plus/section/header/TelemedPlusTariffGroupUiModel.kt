package ru.evlarex.dorretro.presentation.telemed.plus.section.header

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.TariffUiModel

/**
 * The tariff chosen on the pay wall with what its purchase does to an existing subscription
 * (null properties: a new subscription).
 */
@Immutable
data class TelemedPlusTariffGroupUiModel(
    val tariff: TariffUiModel,
    val properties: Properties?,
) {
    @Immutable
    data class Properties(
        val renew: Boolean,
        val upgrade: Boolean,
    ) {
        fun isRenew(): Boolean = renew

        fun isUpgrade(): Boolean = upgrade
    }
}
