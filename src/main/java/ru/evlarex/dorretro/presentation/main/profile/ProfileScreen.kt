/*
 * Builds the profile tab from ProfileViewModel. uiState picks one of three views: a spinner, an
 * error handler with retry, or scrolling content. The content draws the header, points card,
 * notifications and section rows from profileState. Each row sends its click to exactly one host
 * callback, so navigation stays with the caller. The notifications block appears only when there
 * are items.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * The profile tab: user header, points card, the latest notifications and one row per section.
 * Every click goes to the host through its callback; the screen reads the fragment's view model.
 */
@Composable
fun ProfileScreen(
    onAvatarClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onPointsClick: () -> Unit,
    onExpirePointsClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onResponsesClick: () -> Unit,
    onPatientsClick: () -> Unit,
    onDocumentsClick: () -> Unit,
    onReferralProgramClick: () -> Unit,
    onGiftCardClick: () -> Unit,
    onRecommendationsClick: () -> Unit,
    onAppFeedbackClick: () -> Unit,
    onDorretroQuestionsClick: () -> Unit,
    onNotificationClick: (ProfileNotificationUiModel) -> Unit,
    onNotificationsClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = koinViewModel(),
) {
    // uiState only chooses the branch; the content branch draws everything from this state object.
    val state = viewModel.profileState
    Box(modifier = modifier.fillMaxSize()) {
        // Binding the value lets the Error branch read throwable through a smart cast.
        when (val uiState = viewModel.uiState.value) {
            is UiState.Loading -> {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }

            is UiState.Error -> {
                // Retry passes loadData by reference, so each retry tap calls it again.
                UniversalErrorHandler(
                    throwable = uiState.throwable,
                    onRetry = viewModel::loadData,
                )
            }

            is UiState.Content -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    ProfileUserHeader(state, onAvatarClick, onSettingsClick)
                    // The goal falls back to 0 when points is null, while pointsToExpire stays
                    // null when expirePoints is null. The empty actions lambda adds nothing to the
                    // card.
                    PointsCard(
                        totalPoints = state.pointsCount,
                        pointsGoal = state.points?.pointsToGetCertificate ?: 0,
                        pointsToExpire = state.expirePoints?.points,
                        onClick = onPointsClick,
                        onExpireCardClick = onExpirePointsClick,
                        actions = {},
                        modifier = Modifier.padding(16.dp),
                    )
                    // With no items, neither the notifications header nor its "all notifications"
                    // row is drawn.
                    if (state.items.isNotEmpty()) {
                        ProfileNotifications(state.items, onNotificationClick, onNotificationsClick)
                    }
                    // These rows are always shown, in this fixed order, whatever the state holds.
                    ProfileSectionRow(R.string.profile_section_appointments, onAppointmentsClick)
                    ProfileSectionRow(R.string.profile_section_favorites, onFavoritesClick)
                    ProfileSectionRow(R.string.profile_section_subscription, onSubscriptionClick)
                    ProfileSectionRow(R.string.profile_section_responses, onResponsesClick)
                    ProfileSectionRow(R.string.profile_section_patients, onPatientsClick)
                    ProfileSectionRow(R.string.profile_section_documents, onDocumentsClick)
                    ProfileSectionRow(R.string.profile_section_recommendations, onRecommendationsClick)
                    ProfileSectionRow(R.string.profile_section_referral, onReferralProgramClick)
                    ProfileSectionRow(R.string.profile_section_gift_card, onGiftCardClick)
                    ProfileSectionRow(R.string.profile_section_app_feedback, onAppFeedbackClick)
                    ProfileSectionRow(R.string.profile_section_questions, onDorretroQuestionsClick)
                }
            }
        }
    }
}

@Composable
private fun ProfileUserHeader(
    state: ProfileStateImpl,
    onAvatarClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // The name column takes the remaining width with weight 1f, which keeps the settings link at
    // the end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onAvatarClick),
        ) {
            // A null name is shown as an empty string.
            Text(
                text = state.name.orEmpty(),
                style = NpTheme.typography.title,
                color = NpTheme.colors.textPrimary,
            )
            // The phone line is left out when phone is null.
            state.phone?.let { phone ->
                Text(
                    text = phone,
                    style = NpTheme.typography.body,
                    color = NpTheme.colors.textSecondary,
                )
            }
        }
        // Only the text itself is clickable for settings, not the whole row.
        Text(
            text = stringResource(R.string.profile_settings),
            style = NpTheme.typography.body,
            color = NpTheme.colors.textAccent,
            modifier = Modifier.clickable(onClick = onSettingsClick),
        )
    }
}

@Composable
private fun ProfileNotifications(
    items: List<ProfileNotificationUiModel>,
    onNotificationClick: (ProfileNotificationUiModel) -> Unit,
    onNotificationsClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.profile_notifications_title),
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // Each notification is its own clickable area. Padding sits inside the clickable, so the
        // padded area also takes the tap.
        items.forEach { notification ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onNotificationClick(notification) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(
                    text = notification.title,
                    style = NpTheme.typography.body,
                    color = NpTheme.colors.textPrimary,
                )
                Text(
                    text = notification.text,
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.textSecondary,
                )
                // The age line is left out when createdAgo is null.
                notification.createdAgo?.let { createdAgo ->
                    Text(
                        text = createdAgo,
                        style = NpTheme.typography.caption,
                        color = NpTheme.colors.textSecondary,
                    )
                }
            }
        }
        // The link to all notifications comes after the list and uses the same row style as the
        // profile sections.
        ProfileSectionRow(R.string.profile_section_notifications, onNotificationsClick)
    }
}

/**
 * title is a string resource id read through stringResource. Every row carries a divider
 * underneath it, including the last one.
 */
@Composable
private fun ProfileSectionRow(
    title: Int,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(title),
            style = NpTheme.typography.body,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
        )
        HorizontalDivider(color = NpTheme.colors.divider)
    }
}
