/*
 * Maps the network click-action enum onto the domain click-action enum, one constant to one
 * constant. Only CHOOSE_PAYMENT_METHOD gets a new name, PAYMENT_METHOD_SELECTION; the others keep
 * the same name.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.InAppClickActionType

fun InAppClickActionTypeDto.toInAppClickActionType(): InAppClickActionType {
    // The when is the return value and has no else, so it must list every constant. A new
    // InAppClickActionTypeDto constant will not compile until a branch is added here.
    return when (this) {
        InAppClickActionTypeDto.CHOOSE_PAYMENT_METHOD -> InAppClickActionType.PAYMENT_METHOD_SELECTION
        InAppClickActionTypeDto.DORRETRO_PLUS -> InAppClickActionType.DORRETRO_PLUS
        InAppClickActionTypeDto.SUBSCRIPTION -> InAppClickActionType.SUBSCRIPTION
        InAppClickActionTypeDto.VIEW_LISTING_LIST -> InAppClickActionType.VIEW_LISTING_LIST
        InAppClickActionTypeDto.LANDING -> InAppClickActionType.LANDING
        InAppClickActionTypeDto.MAKE_APPOINTMENT -> InAppClickActionType.MAKE_APPOINTMENT
        InAppClickActionTypeDto.SITUATIONAL_SERVICES -> InAppClickActionType.SITUATIONAL_SERVICES
        InAppClickActionTypeDto.BOTTOM_SHEET -> InAppClickActionType.BOTTOM_SHEET
        InAppClickActionTypeDto.UPDATE_PAYMENT_METHOD -> InAppClickActionType.UPDATE_PAYMENT_METHOD
        InAppClickActionTypeDto.DIARIES -> InAppClickActionType.DIARIES
        InAppClickActionTypeDto.STORE_REVIEW -> InAppClickActionType.STORE_REVIEW
        InAppClickActionTypeDto.LINK -> InAppClickActionType.LINK
        InAppClickActionTypeDto.CLOSE -> InAppClickActionType.CLOSE
        InAppClickActionTypeDto.SAVE_EMAIL -> InAppClickActionType.SAVE_EMAIL
    }
}
