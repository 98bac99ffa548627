/*
 * Builds the Compose card for one profile notification. ProfileNotificationCard reads a
 * ProfileNotificationUiModel and the points values. From the notification's type, action data and
 * colour it picks a message, an icon and a border colour. It passes these, with the title, text
 * and age, into NotificationCard. NotificationCard draws a rounded, bordered, clickable surface
 * and hands the content to NotificationCardNotificationCardInlinedConstraintLayoutClosure5 inside
 * the constraint layout.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import ru.evlarex.domain.notifications.model.BorderColorOptions.BLUE
import ru.evlarex.domain.notifications.model.BorderColorOptions.NONE
import ru.evlarex.domain.notifications.model.BorderColorOptions.YELLOW
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_APPOINTMENT
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_CLINIC
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_DOCTOR
import ru.evlarex.domain.notifications.model.NotificationSection.RESPONSE
import ru.evlarex.domain.notifications.model.NotificationType.APPOINTMENT_CANCELED
import ru.evlarex.domain.notifications.model.NotificationType.APPOINTMENT_CONFIRMED
import ru.evlarex.domain.notifications.model.NotificationType.APPOINTMENT_CREATED
import ru.evlarex.domain.notifications.model.NotificationType.APPOINTMENT_REMINDER
import ru.evlarex.domain.notifications.model.NotificationType.APPOINTMENT_STATUS
import ru.evlarex.domain.notifications.model.NotificationType.BADGE_COMMON
import ru.evlarex.domain.notifications.model.NotificationType.BADGE_FULLED_EMAIL
import ru.evlarex.domain.notifications.model.NotificationType.BADGE_FULLED_PROFILE
import ru.evlarex.domain.notifications.model.NotificationType.BADGE_PATIENT_ADDED
import ru.evlarex.domain.notifications.model.NotificationType.RESPONSE_ANSWERED
import ru.evlarex.domain.notifications.model.NotificationType.RESPONSE_PUBLISHED
import ru.evlarex.domain.notifications.model.NotificationType.SURVEY_AFTER_REVIEW
import ru.evlarex.domain.notifications.model.NotificationType.SURVEY_BEFORE_REVIEW
import ru.evlarex.domain.notifications.model.NotificationType.UNKNOWN
import ru.evlarex.dorretro.feature.more.R
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PointsUiModel
import ru.dorretro.core.ui.model.UiImage

/**
 * Stateless card: the caller supplies every shown value, including the icon and border stroke.
 */
@Composable
fun NotificationCard(
    title: String,
    description: String,
    createdAgo: String,
    message: AnnotatedString,
    icon: UiImage.Drawable,
    stroke: BorderStroke,
    onClick: () -> Unit,
    modifier: Modifier,
    isMultiline: Boolean,
) {
    // The caller's modifier gets surfaceWithColors (24.dp, an 18.dp rounded shape, stroke as
    // border) and then clickable, so tapping the card calls onClick; onClick is also handed to the
    // content.
    ConstraintLayout(
        modifier = modifier.surfaceWithColors(
            24.dp,
            RoundedCornerShape(18.dp),
            border = stroke,
        )
            .clickable(onClick = onClick),
    ) {
        // Card content placed inside the constraint layout scope
        NotificationCardNotificationCardInlinedConstraintLayoutClosure5(
            isMultiline,
            title,
            description,
            message,
            onClick,
            createdAgo,
            icon,
        ).invoke(this)
    }
}

/**
 * isMultiline defaults to false and is forwarded unchanged to NotificationCard.
 */
@Composable
@Suppress("LongParameterList")
fun ProfileNotificationCard(
    notification: ProfileNotificationUiModel,
    points: PointsUiModel,
    onClick: ((ProfileNotificationUiModel) -> Unit),
    modifier: Modifier,
    isMultiline: Boolean = false
) {
    val title = notification.title
    // The message depends on type alone, except in the appointment and response group, which also
    // reads the action and section. BADGE_COMMON, SURVEY_AFTER_REVIEW, UNKNOWN and any other type
    // fall to the default string.
    val message = when (notification.type) {
        // Each of the three badge types formats its string with its own points field. It then
        // passes that string through NotificationCardDefaults.withCoinIcon, while the other
        // branches wrap plain strings.
        BADGE_PATIENT_ADDED -> {
            NotificationCardDefaults.withCoinIcon(
                stringResource(id = R.string.profile_badge_patient_added, points.pointsPatientAdded)
            )
        }

        BADGE_FULLED_EMAIL -> {
            NotificationCardDefaults.withCoinIcon(
                stringResource(id = R.string.profile_badge_fulled_email, points.pointsForSetEmail)
            )
        }

        BADGE_FULLED_PROFILE -> {
            NotificationCardDefaults.withCoinIcon(
                stringResource(id = R.string.profile_badge_fulled_profile, points.pointsForProfileFilled)
            )
        }

        APPOINTMENT_STATUS,
        APPOINTMENT_CREATED,
        APPOINTMENT_CANCELED,
        APPOINTMENT_CONFIRMED,
        RESPONSE_PUBLISHED,
        RESPONSE_ANSWERED -> {
            // The inner when yields a string id or null, and the elvis turns any null into
            // appointment_action_no_action. Example: RESPONSE_ANSWERED with OPEN_CLINIC and a
            // section other than RESPONSE gives null, so the no-action text shows. With section
            // RESPONSE it shows the open-response text instead.
            AnnotatedString(
                stringResource(
                    id = when (notification.actionData.action) {
                        OPEN_APPOINTMENT -> R.string.appointment_action_open_appointment
                        // A doctor or clinic action counts only when it targets the RESPONSE
                        // section.
                        OPEN_DOCTOR, OPEN_CLINIC ->
                            if (notification.actionData.section == RESPONSE) {
                                R.string.appointment_action_open_response
                            } else {
                                null
                            }
                        else -> null
                    } ?: R.string.appointment_action_no_action
                )
            )
        }

        APPOINTMENT_REMINDER -> {
            AnnotatedString(stringResource(id = R.string.appointment_reminder))
        }

        // An empty message, though this type still gets its own clock-circle icon below.
        SURVEY_BEFORE_REVIEW -> {
            AnnotatedString("")
        }

        else -> {
            AnnotatedString(
                stringResource(id = R.string.profile_badge_default)
            )
        }
    }

    // Every icon except the appointment status group comes from the feature module's resources;
    // that group uses a core compose drawable. BADGE_COMMON shares the mail icon even though its
    // message is the default one.
    val icon = UiImage.Drawable(
        res = when (notification.type) {
            BADGE_PATIENT_ADDED -> ru.evlarex.dorretro.feature.more.R.drawable.ic_notification_person_add
            BADGE_FULLED_EMAIL,
            BADGE_FULLED_PROFILE,
            BADGE_COMMON -> ru.evlarex.dorretro.feature.more.R.drawable.ic_notification_mail
            APPOINTMENT_STATUS,
            APPOINTMENT_CREATED,
            APPOINTMENT_CANCELED,
            APPOINTMENT_CONFIRMED -> ru.dorretro.core.compose.R.drawable.ic_appointment_detail_item_record
            RESPONSE_PUBLISHED,
            RESPONSE_ANSWERED -> ru.evlarex.dorretro.feature.more.R.drawable.ic_notification_paper
            APPOINTMENT_REMINDER,
            SURVEY_BEFORE_REVIEW -> ru.evlarex.dorretro.feature.more.R.drawable.ic_notification_clockcircle
            SURVEY_AFTER_REVIEW,
            UNKNOWN -> ru.evlarex.dorretro.feature.more.R.drawable.ic_notification_clock
            // The types of the other notifications (points, profile, referral, files) get the same.
            else -> ru.evlarex.dorretro.feature.more.R.drawable.ic_notification_clock
        }
    )

    // The when has no else branch, so it compiles only while these three cover every colour
    // option; adding an option needs a branch here.
    val stroke = BorderStroke(
        width = 1.dp,
        color = when (notification.color) {
            YELLOW -> NpTheme.colors.yellowBorder
            BLUE -> NpTheme.colors.blueBorder
            NONE -> NpTheme.colors.defaultBorder
        }
    )

    // A null createdAgo becomes an empty string. The click lambda captures notification, so the
    // handler receives the same model this card was built from.
    NotificationCard(
        title = title,
        description = notification.text,
        createdAgo = notification.createdAgo.orEmpty(),
        message = message,
        icon = icon,
        stroke = stroke,
        onClick = { onClick(notification) },
        modifier = modifier,
        isMultiline = isMultiline,
    )
}
