package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.notification.compose.rememberGlobalNotificationChannelPermissionState
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.dorretro.feature.onboarding.R

@Composable
internal fun StandardOnboardingScreen(
    onClose: () -> Unit,
) {
    // The view model comes from Koin and is scoped to the current owner, so the step list and
    // pager state outlive recomposition.
    val viewModel = koinViewModel<StandardOnboardingViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Steps and pager state are read straight from the view model, so the page index survives
    // recomposition and configuration change.
    val steps = viewModel.steps
    val pagerState = viewModel.pagerState

    StandardOnboardingScaffold(
        steps = steps,
        pagerState = pagerState,
        onStepCompleted = remember(onClose, lifecycleOwner, viewModel) {
            StepCompletedAnalytics(
                lifecycleOwner = lifecycleOwner,
                viewModel = viewModel,
                onCompleted = onClose,
            )
        },
    )
}

/**
 * Hosts the pager content inside NpScaffold; onStepCompleted receives the page index, the
 * permission answer (null for a plain step) and whether the step was the last.
 */
@Composable
internal fun StandardOnboardingScaffold(
    steps: List<OnboardingStepUiModel>,
    pagerState: PagerState,
    onStepCompleted: (Int, Boolean?, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    NpScaffold(
        modifier = modifier,
        content = StandardOnboardingScreenStandardOnboardingScaffoldClosure(
            content = onStepCompleted,
            pagerState = pagerState,
            steps = steps,
        ),
    )
}

/**
 * A plain step: content on top, one Next button pinned to the bottom by the weighted spacer, or
 * scrolled to when content is taller than the screen.
 */
@Composable
internal fun OnboardingDefaultStep(
    step: OnboardingStepUiModel.Default,
    onStepAction: (OnboardingStepEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        OnboardingStepContent(
            model = step,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // Takes the remaining height so the button sits at the bottom; inside a vertical scroll
        // this only works because the parent bounds the height with fillMaxSize.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(32.dp))
        // ClickStrategy.Single is passed so a quick double tap does not send Next twice and skip a
        // page.
        LargeNpButton(
            onClick = { onStepAction(OnboardingStepEvent.Next) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            clickStrategy = ClickStrategy.Single(),
        ) {
            Text(
                text = step.buttonText,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Suppress("MagicNumber")
@Composable
internal fun OnboardingNotificationStep(
    notifications: OnboardingStepUiModel.Notifications,
    onStepAction: (OnboardingStepEvent) -> Unit,
    modifier: Modifier,
) {
    // The dialog's answer is forwarded as an event whether granted or denied, so the step can
    // advance either way; a status seen on the screen's return is no answer.
    val notificationPermissionState = rememberGlobalNotificationChannelPermissionState(
        onPermissionResult = { isBlocked, fromDialog ->
            if (fromDialog) onStepAction(OnboardingStepEvent.NotificationEvent.PermissionCompleted(!isBlocked))
        },
    )
    Column(
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        OnboardingStepContent(
            model = notifications,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(32.dp))
        // This button passes no ClickStrategy, unlike Next and Skip on the other buttons.
        LargeNpButton(
            // Asks for the permission unless it is already granted
            onClick = {
                if (!notificationPermissionState.status.isBlocked) {
                    onStepAction(OnboardingStepEvent.Next)
                } else {
                    notificationPermissionState.launchPermissionRequest()
                }
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = notifications.buttonText,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Skip sends its own event instead of Next, so skipping and granting can be told apart.
        LargeNpButton(
            onClick = { onStepAction(OnboardingStepEvent.NotificationEvent.Skip) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.outlineButtonColors(),
            clickStrategy = ClickStrategy.Single(),
        ) {
            Text(
                text = stringResource(R.string.onboarding_notifications_skip),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Suppress("MagicNumber")
@Composable
private fun OnboardingStepContent(
    model: OnboardingStepUiModel,
    modifier: Modifier,
) {
    // Shared layout of every step: image, title, then the message on a rounded background.
    Column(
        modifier = modifier,
    ) {
        val image = model.image
        AsyncImage(
            model = image.data,
            contentDescription = null,
            modifier = Modifier
                .sizeIn(maxWidth = contentWidth, maxHeight = imageHeight)
                .aspectRatio(ratio = contentWidth / imageHeight)
                .align(Alignment.CenterHorizontally),
            placeholder = previewPainter(
                if (image is UiImage.Drawable) image.res else R.drawable.img_placeholder_fallback,
            ),
            error = painterResource(R.drawable.img_onboarding_error),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = model.title,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Read here because theme colors are composable and cannot be read inside the drawBehind
        // lambda.
        val backgroundColor = NpTheme.colors.backgroundSecondary
        Text(
            text = model.message,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
            modifier = Modifier
                .drawBehind {
                    // Drawn before padding is applied, so the rounded background covers the
                    // padding area as well as the text.
                    drawRoundRect(
                        color = backgroundColor,
                        cornerRadius = CornerRadius(
                            x = 20.dp.toPx(),
                            y = 20.dp.toPx(),
                        ),
                    )
                }
                .padding(
                    horizontal = 20.dp,
                    vertical = 16.dp,
                ),
        )
    }
}

private val contentWidth = 343.dp
private val imageHeight = 280.dp
