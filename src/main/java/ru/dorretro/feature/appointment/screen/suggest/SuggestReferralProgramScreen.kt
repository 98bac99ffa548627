/*
 * Shows a screen that offers the user a referral program, with an invite button and a skip button.
 * The route gets its view model from Koin, reads its uiState and passes it to a stateless screen.
 * That screen crossfades between a loading view, the content and an error view whose retry calls
 * loadData again. An invite click tells the view model first and then runs the caller's callback.
 * Skip and system back both end the screen through onComplete.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.button.BonusesButton
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.screen.suggest.model.SuggestReferralProgramData

@Composable
fun SuggestReferralProgramRoute(
    onInviteClick: () -> Unit,
    onComplete: () -> Unit,
) {
    // koinViewModel returns the instance held by the current ViewModelStoreOwner, so the loaded
    // data survives recomposition and configuration changes.
    val viewModel: SuggestReferralProgramViewModel = koinViewModel()
    val state = viewModel.uiState
    // Keying remember on onInviteClick and viewModel keeps one lambda instance across
    // recompositions and rebuilds it only when either key changes. The view model is notified
    // before the caller's callback runs, so it sees the click before any navigation the callback
    // starts.
    val actions = remember(onInviteClick, viewModel) {
        {
            viewModel.onInviteClick()
            onInviteClick()
        }
    }

    // Passing the loadData method reference as onRetry makes a retry reload through the same path
    // that produced the current state.
    SuggestReferralProgramScreen(
        state = state,
        onInviteClick = actions,
        onComplete = onComplete,
        onRetry = viewModel::loadData,
    )

    // System back calls onComplete instead of the default back behaviour, so going back acts
    // exactly like the skip button.
    BackHandler(onBack = onComplete)
}

@Composable
private fun SuggestReferralProgramScreen(
    state: UiState<SuggestReferralProgramData>,
    onInviteClick: () -> Unit,
    onComplete: () -> Unit,
    onRetry: () -> Unit,
) {
    // The when block switches on the lambda's targetState rather than on state. During a fade the
    // outgoing layer therefore keeps drawing its old state, for example the spinner while the
    // content fades in.
    Crossfade(
        targetState = state,
        modifier = Modifier.fillMaxSize(),
        label = "SuggestReferralProgramScreen Crossfade",
    ) { targetState ->

        when (targetState) {
            is UiState.Loading -> FullScreenLoading()
            is UiState.Content -> SuggestReferralProgramContent(
                data = targetState.data,
                onInviteClick = onInviteClick,
                onComplete = onComplete,
            )
            is UiState.Error -> UniversalErrorHandler(
                throwable = targetState.throwable,
                onRetry = onRetry,
            )
        }
    }
}

@Composable
private fun SuggestReferralProgramContent(
    data: SuggestReferralProgramData,
    onInviteClick: () -> Unit,
    onComplete: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
    ) {
        // The illustration is shown only on screens at least 360dp wide
        if (LocalConfiguration.current.screenWidthDp.toFloat() >= 360F) {
            // A null contentDescription makes the image decorative, so accessibility services skip
            // it. On a 320dp-wide screen the check fails and the title becomes the first item.
            Image(
                painter = painterResource(R.drawable.first_group),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                contentDescription = null,
            )
        }
        Text(
            text = data.title.asComposableString(),
            modifier = Modifier.padding(top = 16.dp),
            style = NpTheme.typography.h1,
            color = NpTheme.colors.textPrimary,
        )
        Text(
            text = data.description.asComposableString(),
            modifier = Modifier.padding(top = 16.dp),
            style = NpTheme.typography.body1,
            color = NpTheme.colors.textSecondary,
        )
        Spacer(
            modifier = Modifier.weight(1F),
        )

        // The button shows data.points next to its label, and its content color is forced to
        // white.
        BonusesButton(
            text = stringResource(R.string.suggest_referral_program_invite_button),
            bonus = data.points,
            onClick = onInviteClick,
            colors = NpButtonDefaults.buttonColors(
                contentColor = Color.White,
            ),
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
        )

        // The bottom padding of 16dp sets the space below the last button at the end of the
        // scrolled column.
        NpButton(
            onClick = onComplete,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.tertiaryButtonColors(),
        ) {
            Text(text = stringResource(R.string.suggest_referral_program_skip_button))
        }
    }
}
