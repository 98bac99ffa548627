/*
 * Lists the stored kinds of phone-number bottom sheet, each paired with the string value kept for
 * it.
 */
package ru.evlarex.data.db.user

import androidx.room.TypeConverters

@TypeConverters
enum class MobilePhoneBottomSheetEntity(val value: String) {

    /**
     * Запросить номер телефона
     */
    REQUEST_MOBILE_PHONE("request_mobile_phone"),

    /**
     * Актуализировать номер телефона
     */
    ACTUALIZE_MOBILE_PHONE("actualize_mobile_phone"),
    ;

    companion object
}
