/*
 * Converts a click-action DTO into the domain InAppClickAction. The action kind is mapped constant
 * by constant, the ids and the URL pass through unchanged, and the tariff strings are wrapped in
 * typed values.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.banners.model.InAppClickActionType
import ru.evlarex.domain.banners.model.InAppLandingType

internal fun InAppClickActionDto.toInAppClickAction(): InAppClickAction {
    return InAppClickAction(
        action = when (action) {
            InAppClickActionTypeDto.CHOOSE_PAYMENT_METHOD -> InAppClickActionType.PAYMENT_METHOD_SELECTION
            InAppClickActionTypeDto.DORRETRO_PLUS -> InAppClickActionType.DORRETRO_PLUS
            InAppClickActionTypeDto.SUBSCRIPTION -> InAppClickActionType.SUBSCRIPTION
            InAppClickActionTypeDto.VIEW_LISTING_LIST -> InAppClickActionType.VIEW_LISTING_LIST
            InAppClickActionTypeDto.LANDING -> InAppClickActionType.LANDING
            InAppClickActionTypeDto.MAKE_APPOINTMENT -> InAppClickActionType.MAKE_APPOINTMENT
            InAppClickActionTypeDto.SITUATIONAL_SERVICES -> InAppClickActionType.SITUATIONAL_SERVICES
            InAppClickActionTypeDto.CLOSE -> InAppClickActionType.CLOSE
            InAppClickActionTypeDto.BOTTOM_SHEET -> InAppClickActionType.BOTTOM_SHEET
            InAppClickActionTypeDto.UPDATE_PAYMENT_METHOD -> InAppClickActionType.UPDATE_PAYMENT_METHOD
            InAppClickActionTypeDto.DIARIES -> InAppClickActionType.DIARIES
            InAppClickActionTypeDto.STORE_REVIEW -> InAppClickActionType.STORE_REVIEW
            InAppClickActionTypeDto.LINK -> InAppClickActionType.LINK
            InAppClickActionTypeDto.SAVE_EMAIL -> InAppClickActionType.SAVE_EMAIL
            else -> InAppClickActionType.UNSUPPORTED
        },
        patientId = patientId,
        healthTrackerId = healthTrackerId,
        url = url,
        landingType = landingType?.let {
            // This when has no else, so adding a case to InAppLandingTypeDto requires a new branch
            // here. A null landingType skips the let and stays null.
            when (it) {
                InAppLandingTypeDto.EXTENDED_SUBSCRIPTION -> InAppLandingType.EXTENDED_SUBSCRIPTION
            }
        },
        tariffUuid = tariffUuid.nullIfBlank()?.let(::TariffUuid),
        extendedTariffUuid = extendedTariffUuid.nullIfBlank()?.let(::ExtendedTariffUuid),
    )
}
