/*
 * Shows the notifications step of the form onboarding: a full-bleed image with a gradient, an
 * optional title and description, a button that asks for the notification permission, and an
 * optional second button that moves on without asking. The permission result goes to the view
 * model. Once the view model's isVisible turns false, the screen calls onConfirmClick with the
 * caller's onComplete. The second button takes that same completion path directly. The scaffold
 * holds no state of its own and is driven only by the page model and the two callbacks.
 */
package ru.dorretro.feature.onboarding.form.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.notification.compose.rememberGlobalNotificationChannelPermissionState
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

@Composable
internal fun FormOnboardingNotificationsScreen(
    onComplete: (Int, OnboardingFormFlowType) -> Unit,
) {
    val viewModel: FormOnboardingNotificationsViewModel = koinViewModel()
    // Keyed on onComplete, so the same lambda instance survives recomposition and is rebuilt only
    // when the caller passes a new callback. Both the second button and the visibility effect
    // share it, so both finish through one path.
    val completeOnboarding: () -> Unit = remember(onComplete) {
        { viewModel.onConfirmClick(onComplete) }
    }
    val permissionState = rememberGlobalNotificationChannelPermissionState(
        onPermissionResult = viewModel::onNotificationPermissionResult,
    )
    // Reading the value during composition makes this composable recompose when it changes. That
    // change restarts the effect below.
    val isVisible = viewModel.isVisible.value
    // Runs on first composition and again each time isVisible flips. If isVisible starts as true,
    // nothing happens. When it later becomes false, the effect relaunches and completes the
    // onboarding. If it is already false on entry, completion happens at once.
    LaunchedEffect(isVisible) {
        // Re-reads the current value when the coroutine starts rather than using the captured key.
        if (!viewModel.isVisible.value) {
            completeOnboarding()
        }
    }
    FormOnboardingNotificationsScaffold(
        model = viewModel.screen.page,
        primaryAction = { permissionState.launchPermissionRequest() },
        secondaryAction = completeOnboarding,
    )
    // With Unit as the key, this block is launched once when the screen enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit, FormOnboardingNotificationsScreenFormOnboardingNotificationsScreenClosure3x1(viewModel))
}

@Composable
internal fun FormOnboardingNotificationsScaffold(
    model: OnboardingPageUiModel,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    NpScaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { contentPadding ->

        val scrollState = rememberScrollState()
        // Scrolls vertically, and contentPadding is applied inside the scroll so the safe-drawing
        // insets scroll with the content.
        FullScreenBottomPinnedLayout(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(contentPadding),
            image = {
                AsyncImage(
                    modifier = Modifier.matchParentSize(),
                    model = model.content.imageUrl,
                    placeholder = painterResource(R.drawable.feature_onboarding_ic_phone),
                    fallback = painterResource(R.drawable.feature_onboarding_ic_phone),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                )
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient())
                )
            },
            content = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Blank strings are skipped entirely, so a page without a title leaves no
                    // empty padded gap.
                    if (model.content.title.isNotBlank()) {
                        FormOnboardingTitle(
                            text = model.content.title,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 16.dp,
                            ),
                        )
                    }

                    if (model.content.description.isNotBlank()) {
                        Text(
                            text = model.content.description,
                            color = NpTheme.colors.textBasePrimary,
                            style = NpTheme.typography.regularLMedium,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 8.dp,
                            )
                        )
                    }

                    // The weighted spacer takes the free height and pushes the buttons toward the
                    // bottom.
                    Spacer(modifier = Modifier.weight(1f, true))

                    Spacer(modifier = Modifier.size(24.dp))

                    // The primary action launches the system permission request. Its outcome
                    // reaches the view model through the permission state's result callback, not
                    // through this button.
                    NpButton(
                        onClick = primaryAction,
                        modifier = Modifier
                            .padding(horizontal = PADDING_HORIZONTAL)
                            .fillMaxWidth(1f),
                        clickStrategy = ClickStrategy.Single(),
                    ) {
                        Text(text = model.content.buttonText)
                    }

                    // isNullOrBlank treats both null and whitespace-only text as absent, so the
                    // second button and its top gap appear only for real text.
                    if (!model.content.underButtonText.isNullOrBlank()) {
                        Spacer(modifier = Modifier.size(PADDING_TOP))
                        // Styled with disabled colors, but it still receives secondaryAction as
                        // its click handler.
                        NpButton(
                            onClick = secondaryAction,
                            modifier = Modifier
                                .padding(horizontal = PADDING_HORIZONTAL)
                                .fillMaxWidth(1f),
                            colors = NpButtonDefaults.disabledButtonColors(),
                        ) {
                            // The isNullOrBlank check above smart-casts underButtonText to a
                            // non-null String here.
                            Text(text = model.content.underButtonText)
                        }
                    }

                    // Keeps a 16 dp gap below the last button, whether or not the second button is
                    // shown.
                    Spacer(modifier = Modifier.size(PADDING_TOP))
                }
            },
        )

    }
}

/**
 * Shared horizontal inset for both buttons, matching the 16 dp text padding above.
 */
private val PADDING_HORIZONTAL = 16.dp

/**
 * Used both as the gap between the two buttons and as the bottom gap.
 */
private val PADDING_TOP = 16.dp
