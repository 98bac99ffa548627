/*
 * Kinds of click handling: the button actions except DEFAULT, NOTHING and BACK_NAVIGATION, plus
 * CLOSE, STORE_REVIEW, LINK, SAVE_EMAIL and UNSUPPORTED.
 */
package ru.evlarex.domain.banners.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class InAppClickActionType {
    PAYMENT_METHOD_SELECTION,
    DORRETRO_PLUS,
    SUBSCRIPTION,
    VIEW_LISTING_LIST,
    LANDING,
    MAKE_APPOINTMENT,
    SITUATIONAL_SERVICES,
    CLOSE,
    BOTTOM_SHEET,
    UPDATE_PAYMENT_METHOD,
    DIARIES,
    STORE_REVIEW,
    LINK,
    SAVE_EMAIL,
    UNSUPPORTED
}
