/*
 * Maps each UI tariff subtype to the domain constant of the same name. The when is exhaustive, so
 * adding a constant breaks compilation until it is mapped.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.payments.model.TariffSubType

fun TariffSubTypeUiModel.toTariffSubType() = when (this) {
    TariffSubTypeUiModel.ONE_TIME -> TariffSubType.ONE_TIME
    TariffSubTypeUiModel.LIMITATION -> TariffSubType.LIMITATION
    TariffSubTypeUiModel.DEFAULT -> TariffSubType.DEFAULT
}
