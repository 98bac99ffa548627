/*
 * Shows a bottom sheet that offers to resume both subscriptions, with one button to resume and one
 * to decline. ResumeBothSubscriptionsScreen gets its view model from Koin and passes the view
 * model's progress flag and click handlers down to the stateless ResumeBothSubscriptionsContent.
 * Clicks go to the view model, which reports back through UI events. A Close event calls the
 * caller's onClose. A Message event shows a slide message through a SlideMessageHostState that
 * both composables share.
 */
package ru.dorretro.feature.subscription.extended.renewal

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SlideMessageHost
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.CollectUiEvents
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.TitleWithSubtitle
import ru.dorretro.core.ui.model.asString

/**
 * Holds no state of its own: the loading flag, both click handlers and the message host state all
 * come from the caller.
 */
@Composable
fun ResumeBothSubscriptionsContent(
    loading: Boolean,
    onResumeClick: () -> Unit,
    onNoThanksClick: () -> Unit,
    messageHostState: SlideMessageHostState,
    modifier: Modifier = Modifier,
) {
    // The vertical scroll lets the sheet's content scroll when it is taller than the space it
    // gets.
    BottomSheetDecoration(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        TitleWithSubtitle(
            text = stringResource(R.string.ext_subscription_renewal_title),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        )
        Text(
            text = stringResource(R.string.ext_subscription_resume_description),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        )
        // This 8dp spacer adds to the resume button's 24dp top padding, leaving a 32dp gap below
        // the description.
        Spacer(Modifier.height(8.dp))
        NpButton(
            onClick = onResumeClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
            loading = loading,
            content = { Text(stringResource(R.string.ext_subscription_renewal_confirm_button)) },
        )
        // Only the colors come from disabledButtonColors; onClick is still wired to
        // onNoThanksClick.
        NpButton(
            onClick = onNoThanksClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
            colors = NpButtonDefaults.disabledButtonColors(),
            content = { Text(stringResource(R.string.ext_subscription_renewal_cancel_button)) },
        )
        Spacer(Modifier.height(16.dp))
        // Inset padding from the system bars keeps slide messages clear of the status and
        // navigation bars.
        Box(
            Modifier
                .defaultMinSize(minWidth = 16.dp),
        ) {
            SlideMessageHost(
                hostState = messageHostState,
                contentPadding = WindowInsets.systemBars.asPaddingValues(),
            )
        }
    }
}

/**
 * Connects the view model to the content and turns its UI events into a close callback or an
 * on-screen message.
 */
@Composable
fun ResumeBothSubscriptionsScreen(
    onClose: () -> Unit,
    modifier: Modifier,
) {
    val viewModel = koinViewModel<ResumeBothSubscriptionsViewModel>()
    // Remembered so the same host state lives across recompositions, shared by the event handler
    // below and the content.
    val messageHostState = remember { SlideMessageHostState() }
    // Coroutines started from this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Each Close event calls onClose, and each Message event shows its text.
    CollectUiEvents(viewModel) { event ->
        when (event) {
            ExtSubscriptionEvent.Close -> {
                onClose()
            }

            is ExtSubscriptionEvent.Message -> {
                scope.launch {
                    // The message text is resolved to a string here with the current context, so
                    // the event can carry a resource rather than a finished string.
                    messageHostState.showSlideMessage(
                        message = event.text.asString(context),
                    )
                }
            }
        }
    }
    // Button clicks go straight to view model methods, and any events they emit come back through
    // the handler above.
    ResumeBothSubscriptionsContent(
        loading = viewModel.isResumeInProgress,
        onResumeClick = viewModel::onResumeSubscriptionsClick,
        onNoThanksClick = viewModel::onNoThanksClick,
        messageHostState = messageHostState,
        modifier = modifier,
    )
}
