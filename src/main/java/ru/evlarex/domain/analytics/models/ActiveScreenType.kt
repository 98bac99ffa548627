/*
 * Enumerates the screens an analytics event can be tied to; each constant carries a value string
 * equal to its name in lower case, for example MAIN_SCREEN holds "main_screen".
 */
package ru.evlarex.domain.analytics.models

enum class ActiveScreenType(val value: String) {
    SELECTION("selection"),
    DOCTOR_CARD("doctor_card"),
    CLINIC_CARD("clinic_card"),
    BOOKINGS("bookings"),
    MAP("map"),
    MAIN_SCREEN("main_screen"),
    MAIN_SEARCH("main_search"),
    LIBRARY_SEARCH("library_search"),
    ADVICES_LIST("advices_list"),
    DISEASES_LIST("diseases_list"),
    SYMPTOMS_LIST("symptoms_list"),
    LIBRARY_MAIN_SCREEN("library_main_screen"),
    NEW_RUBRICS("new_rubrics"),
    PUSH("push"),
    FAVORITES("favorites"),
    FAVORITES_CARD_CLINIC("favorites_card_clinic"),
    FAVORITES_CARD_DOCTOR("favorites_card_doctor"),
    PROMOTION("promotion"),
    BOOKING_SUCCESS_SCREEN("booking_success_screen"),
    BOOKING_SELECT_DOCTOR("booking_select_doctor"),
    BOOKING_SELECT_WORKPLACE("booking_select_workplace"),
    BOOKING_CARD("booking_card"),
    BOOKING_ERROR("booking_error"),
    DOCTOR_DETAIL("doctor_detail"),
    DOCTOR_LIST("doctor_list"),
    CLINIC_DETAIL("clinic_detail"),
    CLINIC_LIST("clinic_list"),
    DORRETRO_PLUS("dorretro_plus"),
    DOCTORS_NP("doctors_np"),
    /**
     * OTHER ends the list with a semicolon, so members or a companion can be added after it
     * without touching the constants.
     */
    OTHER("other");
}
