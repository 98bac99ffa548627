/*
 * Maps each network tariff product onto the domain product of the same name, with one branch per
 * constant. Because this when has no else branch, a new ExtendedTariffExtensionDto constant stops
 * compilation until a branch for it is added here.
 */
package ru.evlarex.data.net.payments.model

import ru.evlarex.domain.payments.model.ExtendedTariffExtension

public fun ExtendedTariffExtensionDto.toExtendedTariffExtension(): ExtendedTariffExtension {
    return when (this) {
        ExtendedTariffExtensionDto.CHOOSE_DOCTOR -> ExtendedTariffExtension.CHOOSE_DOCTOR
        ExtendedTariffExtensionDto.FAVORITE_DOCTORS -> ExtendedTariffExtension.FAVORITE_DOCTORS
        ExtendedTariffExtensionDto.CHOOSE_TIME -> ExtendedTariffExtension.CHOOSE_TIME
        ExtendedTariffExtensionDto.QUEUE_PRIORITY -> ExtendedTariffExtension.QUEUE_PRIORITY
        ExtendedTariffExtensionDto.REOPEN_TIME_LIMIT -> ExtendedTariffExtension.REOPEN_TIME_LIMIT
        ExtendedTariffExtensionDto.CONSULTATIONS_LIMIT_MONTH -> ExtendedTariffExtension.CONSULTATIONS_LIMIT_MONTH
    }
}
