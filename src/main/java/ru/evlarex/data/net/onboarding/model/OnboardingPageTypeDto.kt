/*
 * Enumerates the page kinds that an onboarding page's type field may name. Several of these kinds
 * have an appointment_ prefixed twin with its own JSON string.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

enum class OnboardingPageTypeDto {
    @SerializedName("form")
    FORM,

    @SerializedName("authorize")
    AUTHORIZE,

    @SerializedName("has_children")
    HAS_CHILDREN,

    @SerializedName("has_animals")
    HAS_ANIMALS,

    @SerializedName("hello")
    HELLO,

    /**
     * The placement and email strings also appear in OnboardingPageQuestionTypeDto. Each field
     * parses into its own enum.
     */
    @SerializedName("placement")
    PLACEMENT,

    @SerializedName("notifications")
    NOTIFICATIONS,

    @SerializedName("short_form")
    SHORT_FORM,

    @SerializedName("appointment_form")
    APPOINTMENT_FORM,

    @SerializedName("appointment_authorize")
    APPOINTMENT_AUTHORIZE,

    @SerializedName("appointment_has_children")
    APPOINTMENT_HAS_CHILDREN,

    @SerializedName("appointment_hello")
    APPOINTMENT_HELLO,

    @SerializedName("appointment_placement")
    APPOINTMENT_PLACEMENT,

    @SerializedName("appointment_notifications")
    APPOINTMENT_NOTIFICATIONS,

    @SerializedName("appointment_service")
    APPOINTMENT_SERVICE,

    @SerializedName("appointment_geo")
    APPOINTMENT_GEO,

    @SerializedName("email")
    EMAIL,

    @SerializedName("psych_symptoms")
    PSYCH_SYMPTOMS,

    @SerializedName("has_children_detail")
    HAS_CHILDREN_DETAIL,

    @SerializedName("health_tracker")
    HEALTH_TRACKER,

    @SerializedName("no_question_page")
    NO_QUESTION_PAGE,
}
