/*
 * Lists what a banner button does, held in InApp.buttonAction; @KeepName keeps the constant names
 * through minification, so matching by name, as valueOf does, still works.
 */
package ru.evlarex.domain.banners.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class InAppButtonAction {
    PAYMENT_METHOD_SELECTION,
    DORRETRO_PLUS,
    SUBSCRIPTION,
    VIEW_LISTING_LIST,
    LANDING,
    DEFAULT,
    MAKE_APPOINTMENT,
    SITUATIONAL_SERVICES,
    NOTHING,
    BACK_NAVIGATION,
    BOTTOM_SHEET,
    UPDATE_PAYMENT_METHOD,
    DIARIES;
}
