/*
 * @file:JvmName fixes the JVM class name of this file's top-level function as NotificationsDtoKt,
 * so Java code calls NotificationsDtoKt.toProfileNotification(dto). The function builds a
 * ProfileNotification field by field. Title and text go through orEmpty, the nested action data
 * becomes a NotificationAction, each enum is translated one to one into its domain enum, and
 * createdAt is handed to AppDateTime.parse. No domain enum is ever set to null, because every when
 * ends in a default such as NONE or UNKNOWN. createdAgo is copied without orEmpty, so it may stay
 * null.
 */
@file:JvmName("NotificationsDtoKt")

package ru.evlarex.data.net.notifications.model

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.notifications.model.BorderColorOptions
import ru.evlarex.domain.notifications.model.NotificationAction
import ru.evlarex.domain.notifications.model.NotificationActionType
import ru.evlarex.domain.notifications.model.NotificationSection
import ru.evlarex.domain.notifications.model.NotificationType
import ru.evlarex.domain.notifications.model.ProfileNotification

/**
 * Преобразует уведомление в формате DTO в предметный ProfileNotification
 */
fun NotificationsDto.toProfileNotification() = ProfileNotification(
    title = this.title.orEmpty(),
    description = this.text.orEmpty(),
    actionData = when (this.actionData) {
        // A missing action_data still yields a complete NotificationAction, with action and
        // section set to NONE and empty strings, so the result never holds a null action.
        null -> NotificationAction(
            action = NotificationActionType.NONE,
            value = "",
            section = NotificationSection.NONE,
            sectionItem = "",
        )

        else -> NotificationAction(
            action = when (this.actionData?.action) {
                // This when is used as a value and has no else, so Kotlin requires a branch for
                // every NotificationActionTypeDto constant plus null. Adding a constant breaks the
                // build until it is mapped here. For example, {"action":"openDoctor","value":"42"}
                // with no section gives OPEN_DOCTOR, value "42", section NONE and an empty
                // sectionItem.
                NotificationActionTypeDto.OPEN_DOCTOR -> NotificationActionType.OPEN_DOCTOR
                NotificationActionTypeDto.OPEN_URL -> NotificationActionType.OPEN_URL
                NotificationActionTypeDto.OPEN_CLINIC -> NotificationActionType.OPEN_CLINIC
                NotificationActionTypeDto.OPEN_APPOINTMENT -> NotificationActionType.OPEN_APPOINTMENT
                NotificationActionTypeDto.ADD_PATIENTS -> NotificationActionType.ADD_PATIENTS
                NotificationActionTypeDto.FILL_PROFILE -> NotificationActionType.FILL_PROFILE
                NotificationActionTypeDto.ADD_EMAIL -> NotificationActionType.ADD_EMAIL
                NotificationActionTypeDto.OPEN_FEEDBACK_MAIN_SCREEN -> NotificationActionType.OPEN_FEEDBACK_MAIN_SCREEN
                NotificationActionTypeDto.OPEN_FEEDBACK_LIST_SCREEN -> NotificationActionType.OPEN_FEEDBACK_LIST_SCREEN
                NotificationActionTypeDto.OPEN_FEEDBACK_DETAILS_SCREEN -> NotificationActionType.OPEN_FEEDBACK_DETAILS_SCREEN
                NotificationActionTypeDto.OPEN_FEEDBACK_LIST_WITH_RESPONSE_OPEN -> NotificationActionType.OPEN_FEEDBACK_LIST_WITH_RESPONSE_OPEN
                NotificationActionTypeDto.OPEN_FEEDBACK_DOC_WITH_RESPONSE_OPEN -> NotificationActionType.OPEN_FEEDBACK_DOC_WITH_RESPONSE_OPEN
                NotificationActionTypeDto.SHOW_APP_SETTINGS -> NotificationActionType.SHOW_APP_SETTINGS
                NotificationActionTypeDto.OPEN_PROFILE_OR_VISIT_DETAILS_SCREEN -> NotificationActionType.OPEN_PROFILE_OR_VISIT_DETAILS_SCREEN
                NotificationActionTypeDto.CONFIRM_EMAIL -> NotificationActionType.CONFIRM_EMAIL
                // Reached when action_data is present but its action is absent or is a string Gson
                // could not match.
                null -> NotificationActionType.NONE
            },
            value = this.actionData?.value.orEmpty(),
            section = when (this.actionData?.section) {
                // Only RESPONSE is carried over. A NONE or null section, including an unmatched
                // string, falls to NotificationSection.NONE.
                NotificationSectionDto.RESPONSE -> NotificationSection.RESPONSE
                else -> NotificationSection.NONE
            },
            sectionItem = this.actionData?.sectionItem.orEmpty(),
        )
    },
    date = AppDateTime.parse(this.createdAt),
    createdAgo = this.createdAgo,
    type = when (this.type) {
        // Every NotificationTypeDto constant has its own branch, so else only catches a null type,
        // whether from a missing field or an unmatched string, and yields UNKNOWN.
        NotificationTypeDto.REGISTERED -> NotificationType.REGISTERED
        NotificationTypeDto.COMMENT -> NotificationType.COMMENT
        NotificationTypeDto.ADD_POINTS -> NotificationType.ADD_POINTS
        NotificationTypeDto.THANKS -> NotificationType.THANKS
        NotificationTypeDto.ADD_PATIENTS -> NotificationType.ADD_PATIENTS
        NotificationTypeDto.FILL_PROFILE -> NotificationType.FILL_PROFILE
        NotificationTypeDto.ADD_EMAIL -> NotificationType.ADD_EMAIL
        NotificationTypeDto.ADD_FIRST_MEDDOC -> NotificationType.ADD_FIRST_MEDDOC
        NotificationTypeDto.APP_INSTALLED -> NotificationType.APP_INSTALLED
        NotificationTypeDto.SUBTRACT_REFERRAL_POINTS -> NotificationType.SUBTRACT_REFERRAL_POINTS
        NotificationTypeDto.INVITE_REFERRAL_USER -> NotificationType.INVITE_REFERRAL_USER
        NotificationTypeDto.CHECK_FILE_APPROVED -> NotificationType.CHECK_FILE_APPROVED
        NotificationTypeDto.CHECK_FILE_REJECTED -> NotificationType.CHECK_FILE_REJECTED
        NotificationTypeDto.BADGE_COMMON -> NotificationType.BADGE_COMMON
        NotificationTypeDto.BADGE_PATIENT_ADDED -> NotificationType.BADGE_PATIENT_ADDED
        NotificationTypeDto.BADGE_FULLED_EMAIL -> NotificationType.BADGE_FULLED_EMAIL
        NotificationTypeDto.BADGE_FULLED_PROFILE -> NotificationType.BADGE_FULLED_PROFILE
        NotificationTypeDto.APPOINTMENT_STATUS -> NotificationType.APPOINTMENT_STATUS
        NotificationTypeDto.APPOINTMENT_CREATED -> NotificationType.APPOINTMENT_CREATED
        NotificationTypeDto.APPOINTMENT_CANCELED -> NotificationType.APPOINTMENT_CANCELED
        NotificationTypeDto.APPOINTMENT_CONFIRMED -> NotificationType.APPOINTMENT_CONFIRMED
        NotificationTypeDto.APPOINTMENT_REMINDER -> NotificationType.APPOINTMENT_REMINDER
        NotificationTypeDto.RESPONSE_PUBLISHED -> NotificationType.RESPONSE_PUBLISHED
        NotificationTypeDto.RESPONSE_ANSWERED -> NotificationType.RESPONSE_ANSWERED
        NotificationTypeDto.SURVEY_BEFORE_REVIEW -> NotificationType.SURVEY_BEFORE_REVIEW
        NotificationTypeDto.SURVEY_AFTER_REVIEW -> NotificationType.SURVEY_AFTER_REVIEW
        else -> NotificationType.UNKNOWN
    },
    borderColor = when (color) {
        // The NONE constant and a null color both fall through else to BorderColorOptions.NONE.
        NotificationColor.YELLOW -> BorderColorOptions.YELLOW
        NotificationColor.BLUE -> BorderColorOptions.BLUE
        else -> BorderColorOptions.NONE
    },
)
