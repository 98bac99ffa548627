/*
 * Builds the settings screen and its update and badge widgets. SettingsScreen gets the view model
 * and a flexible AppUpdate from Koin, wraps the update launch in a remembered callback, and passes
 * the navigation callbacks, the UI state and the update state flow down to SettingsScaffold.
 * SettingsScaffold draws a top bar with a back button and a slide message host shown at the top,
 * and hands every option callback plus the flow to SettingsScreenSettingsScaffoldClosure3 as the
 * body. AppUpdateOption collects the update state flow and turns each state into a label, a
 * loading flag and a trailing icon. Badge is a rounded pill whose text cross-fades.
 */
package ru.dorretro.feature.settings

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Opacity
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.appupdate.AppUpdateState
import ru.dorretro.appupdate.AppUpdateType
import ru.dorretro.core.compose.NpLinearProgressIndicator
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedAppearance
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TextOption
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

@Composable
fun SettingsScreen(
    onBackClick: () -> Unit,
    onDevSettingsClick: () -> Unit,
    onAccountClick: () -> Unit,
    onAboutAppClick: () -> Unit,
    onAboutProjectClick: () -> Unit,
    onFeedbackCheckClick: () -> Unit,
    onLegalInformationClick: () -> Unit,
    onThemeClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    val viewModel: SettingsViewModel = koinViewModel()
    val uiState = viewModel.uiState
    // The cast throws if the composition's context is not an Activity, so this screen must be
    // hosted directly in an Activity; the update flow is launched with it.
    val context = LocalContext.current as Activity

    // The definition takes the update type from the parameters: settings offers a flexible update.
    val appUpdate = koinInject<AppUpdate>(parameters = { parametersOf(AppUpdateType.FLEXIBLE) })
    // Only the flow is passed down, so collection happens inside AppUpdateOption and update ticks
    // recompose that option rather than this whole screen.
    val appUpdateState = appUpdate.state
    // Keyed on appUpdate and context, the lambda keeps the same identity across recompositions and
    // is rebuilt only when either changes, so children taking it as a parameter are not recomposed
    // needlessly.
    val startAppUpdateFlow = remember(appUpdate, context) {
        { appUpdate.launchUpdateFlow(context) }
    }

    SettingsScaffold(
        uiState = uiState,
        onBackClick = onBackClick,
        onDevSettingsClick = onDevSettingsClick,
        onAccountClick = onAccountClick,
        onAboutAppClick = onAboutAppClick,
        onAboutProjectClick = onAboutProjectClick,
        onFeedbackCheckClick = onFeedbackCheckClick,
        onLegalInformationClick = onLegalInformationClick,
        onThemeClick = onThemeClick,
        onAppUpdateClick = startAppUpdateFlow,
        appUpdateState = appUpdateState,
        onLogoutClick = onLogoutClick,
    )
}

@Composable
internal fun SettingsScaffold(
    uiState: SettingsUiStateImpl,
    onBackClick: () -> Unit,
    onDevSettingsClick: () -> Unit,
    onAccountClick: () -> Unit,
    onAboutAppClick: () -> Unit,
    onAboutProjectClick: () -> Unit,
    onFeedbackCheckClick: () -> Unit,
    onLegalInformationClick: () -> Unit,
    onThemeClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onAppUpdateClick: () -> Unit,
    appUpdateState: StateFlow<AppUpdateState?>,
) {
    // The message host reads uiState.pendingAction.value here, inside the slot lambda, so it reads
    // the current value each time that slot composes.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = "Настройки") },
                navigationIcon = {
                    TopAppBarBackButton(onClick = onBackClick)
                },
            )
        },
        snackbarHost = {
            SlideMessageHost(uiState.pendingAction.value)
        },
        slideMessagePosition = SlideMessagePosition.Top,
        content = SettingsScreenSettingsScaffoldClosure3(
            uiState,
            onDevSettingsClick,
            onAccountClick,
            onAboutAppClick,
            onAboutProjectClick,
            onFeedbackCheckClick,
            onLegalInformationClick,
            onThemeClick,
            appUpdateState,
            onAppUpdateClick,
            onLogoutClick,
        ),
    )
}

@Composable
fun Badge(text: String, modifier: Modifier = Modifier) {
    // Changing text, for example from "3" to "12", fades the old label out and the new one in,
    // while animateContentSize, placed before background and padding, lets the pill grow smoothly
    // to the wider content.
    AnimatedContent(
        targetState = text,
        modifier = modifier
            .animateContentSize()
            .background(
                color = NpTheme.colors.badgeBackground,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(vertical = 4.dp, horizontal = 8.dp),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Settings Badge",
    ) { state ->
        Text(
            text = state,
            style = NpTheme.typography.body12.copy(color = NpTheme.colors.textInverse),
        )
    }
}

@Composable
fun AppUpdateOption(
    stateFlow: StateFlow<AppUpdateState?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so the flow is not collected while the screen is below
    // STARTED, and the last value is shown when collection resumes.
    val appUpdateState by stateFlow.collectAsStateWithLifecycle()
    // The key only tells null from non-null, so the fade runs when the option appears or
    // disappears, not on each change between update states.
    AnimatedAppearance(
        targetState = appUpdateState,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "AppUpdateOption",
        contentKey = { it != null },
    ) { state ->
        val text = stringResource(
            when (state) {
                is AppUpdateState.Available, is AppUpdateState.DownloadingFailed -> R.string.settings_update_available
                is AppUpdateState.Downloading -> R.string.settings_update_downloading
                is AppUpdateState.Downloaded -> R.string.settings_update_downloaded
                is AppUpdateState.InProgress -> R.string.settings_update_in_progress
            }
        )
        // The same onClick is used in every state.
        TextOption(
            text = text,
            onClick = onClick,
            loading = state is AppUpdateState.InProgress,
            leadingIcon = {
                Icon(
                    imageVector = Icons.Outlined.Opacity,
                    contentDescription = null,
                    tint = NpTheme.colors.accent,
                )
            },
            trailingIcon = {
                if (state is AppUpdateState.Downloading) {
                    // Progress is passed as a lambda, so it is read when the indicator draws.
                    NpLinearProgressIndicator(
                        progress = { state.progress },
                        modifier = Modifier.size(24.dp),
                    )
                } else {
                    // The arrow is shown for every state except Downloading.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = NpTheme.colors.iconPrimary,
                    )
                }
            },
        )
    }
}
