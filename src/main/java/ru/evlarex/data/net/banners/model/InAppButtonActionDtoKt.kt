/*
 * Translates a parsed button action, which may be null, into the domain InAppButtonAction, one
 * constant to one constant.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.InAppButtonAction

/**
 * The receiver is nullable. A missing action, or a JSON string Gson could not match to any
 * constant and so left null, falls to the else branch and becomes DEFAULT.
 */
internal fun InAppButtonActionDto?.toInAppButtonAction(): InAppButtonAction {
    return when (this) {
        // CHOOSE_PAYMENT_METHOD is the only constant whose name changes, becoming
        // PAYMENT_METHOD_SELECTION; all the others keep their names.
        InAppButtonActionDto.CHOOSE_PAYMENT_METHOD -> InAppButtonAction.PAYMENT_METHOD_SELECTION
        InAppButtonActionDto.DORRETRO_PLUS -> InAppButtonAction.DORRETRO_PLUS
        InAppButtonActionDto.SUBSCRIPTION -> InAppButtonAction.SUBSCRIPTION
        InAppButtonActionDto.VIEW_LISTING_LIST -> InAppButtonAction.VIEW_LISTING_LIST
        InAppButtonActionDto.DEFAULT -> InAppButtonAction.DEFAULT
        InAppButtonActionDto.LANDING -> InAppButtonAction.LANDING
        InAppButtonActionDto.MAKE_APPOINTMENT -> InAppButtonAction.MAKE_APPOINTMENT
        InAppButtonActionDto.SITUATIONAL_SERVICES -> InAppButtonAction.SITUATIONAL_SERVICES
        InAppButtonActionDto.NOTHING -> InAppButtonAction.NOTHING
        InAppButtonActionDto.BACK_NAVIGATION -> InAppButtonAction.BACK_NAVIGATION
        InAppButtonActionDto.BOTTOM_SHEET -> InAppButtonAction.BOTTOM_SHEET
        InAppButtonActionDto.UPDATE_PAYMENT_METHOD -> InAppButtonAction.UPDATE_PAYMENT_METHOD
        InAppButtonActionDto.DIARIES -> InAppButtonAction.DIARIES
        else -> InAppButtonAction.DEFAULT
    }
}
