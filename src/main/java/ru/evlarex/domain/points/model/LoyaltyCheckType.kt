/*
 * Lists the loyalty task kinds, each tied to a fixed string value.
 */
package ru.evlarex.domain.points.model

enum class LoyaltyCheckType(val value: String) {

    /**
     * Names and values differ here, so matching a string must use value: RUB_500 holds 500_rub.
     */
    RUB_500("500_rub"),
    FIRST_RESPONSE("first_response"),
    MED_DOC("med_doc"),
    PROFILE_INFO("profile_info"),
    PATIENT("patient"),
    EMAIL("email"),
    FRIEND("friend"),
    RESPONSE("response"),
    BOOKING("booking")
}
