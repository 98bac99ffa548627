/*
 * Maps each onboarding screen kind to the lowercase string kept in value, with the APPOINTMENT_
 * entries forming a parallel set of screens. isNotification lets callers treat the notification
 * screen of both sets the same way.
 */
package ru.evlarex.domain.onboarding.model

/**
 * Тип экрана онбординга.
 */
enum class OnboardingPageType(val value: String) {
    FORM(value = "form"),

    AUTHORIZE(value = "authorize"),

    HAS_CHILDREN(value = "has_children"),

    HAS_ANIMALS(value = "has_animals"),

    HELLO(value = "hello"),

    PLACEMENT(value = "placement"),
    NOTIFICATIONS(value = "notifications"),

    SHORT_FORM(value = "short_form"),

    EMAIL(value = "email"),

    PSYCH_SYMPTOMS(value = "psych_symptoms"),

    HAS_CHILDREN_DETAIL(value = "has_children_detail"),

    HEALTH_TRACKER(value = "health_tracker"),
    NO_QUESTION_PAGE(value = "no_question_page"),
    APPOINTMENT_FORM("appointment_form"),
    APPOINTMENT_AUTHORIZE("appointment_authorize"),
    APPOINTMENT_HAS_CHILDREN("appointment_has_children"),
    APPOINTMENT_HELLO("appointment_hello"),
    APPOINTMENT_PLACEMENT("appointment_placement"),
    APPOINTMENT_NOTIFICATIONS("appointment_notifications"),
    APPOINTMENT_SERVICE("appointment_service"),
    APPOINTMENT_GEO("appointment_geo"),
    ;

    /**
     * True for exactly two entries, so any new notification-style entry has to be added to this
     * check as well.
     */
    fun isNotification() = this == NOTIFICATIONS || this == APPOINTMENT_NOTIFICATIONS
}
