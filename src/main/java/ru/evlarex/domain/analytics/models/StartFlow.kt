/*
 * Lists the places a flow can start from. Each constant holds a fixed lowercase snake_case string,
 * which both value and toString return. Every constant but NONE holds a non-null string. NONE
 * holds null and stands for no entry point. StartFlowAnalyticsParams.Builder starts with NONE
 * until a caller sets startFlow. Callers get the string, not the constant name, so renaming a
 * constant leaves its text unchanged. Editing a string changes what value and toString return.
 */
package ru.evlarex.domain.analytics.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class StartFlow(val value: String?) {
    /**
     * This is the only constant with a null value. It is the Builder's default startFlow and turns
     * into an empty string through toString.
     */
    NONE(null),

    SELECTION("selection"),
    DETAIL("detail"),

    DOCTOR_CARD("doctor_card"),
    CLINIC_CARD("clinic_card"),
    BOOKINGS("bookings"),
    PROMOTION("promotion"),
    MAP("map"),
    NOTIFICATION("notification"),
    MAIN_PAGE("main_page"),
    MY_RESPONSES("my_responses"),
    FAVORITES_CARD_DOCTOR("favorites_card_doctor"),
    FAVORITES_CARD_CLINIC("favorites_card_clinic"),
    PUSH_CLINIC_CARD("push_clinic_card"),
    PUSH_DOCTOR_CARD("push_doctor_card"),
    CHECKLIST("checklist"),
    DEEPLINK("deeplink"),
    RESPONSE_CARD("response_card"),
    RESPONSE_OK_MESSAGE("response_ok_message"),
    PUSH("push"),
    OMS_SELECTION("oms_selection"),
    OMS_DOCTOR_CARD("oms_doctor_card"),
    OMS_CLINIC_CARD("oms_clinic_card"),
    TELEMED_NAVIGATOR("telemed_navigator"),
    TELEMED_CHECKUPS("telemed_checkups"),


    SUBSCRIPTION("subscription"),
    SUBSCRIPTION_CHAT("subscription_chat"),
    SUBSCRIPTION_CHAT_HISTORY("subscription_chat_history"),
    SUBSCRIPTION_MAIN("subscription_main"),
    CHANGE_TARIFF("change_tariff"),
    ONBOARDING("onboarding"),
    PROMO_INAPP_LONG_TARIFF("promo_inapp_long_tariff"),
    USER_PROFILE("user_profile"),
    USER_PROFILE_SERTIFICAT("user_profile_sertificat"),
    USER_PROFILE_SUBSCRIPTION("user_profile_subscription"),
    AFTER_RESPONSE("after_response"),
    AFTER_EXPRESS_RESPONSE("after_express_response"),
    MAIN_SCREEN("main_screen"),
    REFERRAL_PROGRAM_BANNER("referral_program_banner"),
    POP_UP_TARIFF_CHANGE("pop_up_tariff_change"),
    SUBSCRIPTION_DOCTORS("subscription_doctors"),
    STATISTICS_MAIN("statistics_main"),
    STATISTICS_PROFILE("statistics_profile"),
    HEADER_CLICK("header_click"),
    LAST_CARD_CLICK("last_card_click"),
    SUBSCRIPTION_VACCINATION("subscription_vaccination"),
    SUBSCRIPTION_CHECKUPS("subscription_checkups"),
    SUBSCRIPTION_PREGNANT_CHECKUP("subscription_pregnant_checkup"),
    BONUS_TAB("bonus_tab"),
    SUPPORT_CHAT("support_chat"),
    TESTS("tests"),
    SELF_DIAGNOSTICS("self_diagnostics"),
    OTHER_TEST("other_test"),
    SYMPTOMATOR_FREE("symptomator_free"),
    EXTENDED_SUBSCRIPTION_MINI_LANDING("extended_subscription_mini_landing"),
    ACHIEVEMENT("achievement"),
    SUBSCRIPTION_WAITING_SCREEN("subscription_waiting_screen"),
    BAN_WARNING("ban_warning"),
    EXTENDED_SUBSRIPTION_POPUP("extended_subsription_popup"),
    EXTENDED_SUBSCRIPTION_BANNER_FAVORITE_DOCTOR("extended_subscription_banner_favorite_doctor"),
    EXTENDED_SUBSCRIPTION_WINDOW("extended_subscription_window"),
    PAYMENT_METHODS("payment_methods"),
    BANNER("banner"),
    /**
     * IN_APP gives "inapp", without the underscore. It is the only non-null string that is not the
     * constant name in lower case.
     */
    IN_APP("inapp"),
    DEFAULT_SUBSCRIPTION_PAYMENT("default_subscription_payment"),
    SUBSCRIPTION_PAYMENT("subscription_payment"),
    MEDCARD_START("medcard_start"),
    SEARCH("search"),
    PHONE_REQUEST("phone_request"),
    PHONE_UPDATE("phone_update"),
    MEDCARD("medcard"),
    MEDICAL_REPORT("medical_report"),
    DEEPLINK_CHAT("deeplink_chat"),
    QUICK_CHIP_NP("quick_chip_np"),

    MEDCARD_DIARY("medcard_diary"),
    DIARY("diary"),

    DIARY_RECOMMENDATION_POPUP("diary_recommendation_popup"),
    DIARY_RECOMMENDATION_BANNER("diary_recommendation_banner"),
    BELL("bell"),
    SUBSCRIPTION_BANNER("subscription_banner"),
    SUBSCRIPTION_POPUP_FULL("subscription_popup_full");

    /**
     * NONE falls back to an empty string here, so putting a StartFlow into a string template never
     * produces the text null. For every other constant the result equals value.
     */
    override fun toString(): String = value ?: ""
}
