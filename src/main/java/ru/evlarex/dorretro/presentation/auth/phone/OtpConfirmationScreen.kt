/*
 * Builds the screen where the user confirms a one-time code. OtpConfirmationScreen wraps
 * OtpConfirmationScaffold in a Box tagged for UI tests. The scaffold lays out three parts: a top
 * bar with a title and back button, a message host fed by state.pendingRequest, and body content
 * from OtpConfirmationScreenOtpConfirmationScaffoldClosure3. All three callbacks are passed
 * straight down from the screen to the scaffold and its parts, and are not called here.
 * SmsRetrieverEffect stands apart and only starts an effect tied to the current context.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

@Composable
internal fun OtpConfirmationScreen(
    state: OtpConfirmationStateImpl,
    onBackClick: () -> Unit,
    onOtpCodeRequestClick: () -> Unit,
    onInputComplete: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .testTag("OtpConfirmationScreen")
            .semantics {
                // The same name goes into both the test tag and the content description, so tools
                // that match on either can find the screen root.
                contentDescription = "OtpConfirmationScreen"
                // This exposes test tags on this node and its children as resource ids, so tags
                // set further down, such as ButtonBack, can be found by UI Automator style tests.
                testTagsAsResourceId = true
            },
    ) {
        OtpConfirmationScaffold(
            state = state,
            onBackClick = onBackClick,
            onOtpCodeRequestClick = onOtpCodeRequestClick,
            onInputComplete = onInputComplete,
        )
    }
}

@Composable
internal fun OtpConfirmationScaffold(
    state: OtpConfirmationStateImpl,
    onBackClick: () -> Unit,
    onOtpCodeRequestClick: () -> Unit,
    onInputComplete: (String) -> Unit,
) {
    // The state and the input and resend callbacks go only to the content block, while onBackClick
    // reaches only the top bar button.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(id = R.string.navigation_otp_title)) },
                navigationIcon = {
                    TopAppBarBackButton(
                        modifier = Modifier.testTag("ButtonBack"),
                        onClick = onBackClick,
                    )
                },
                colors = NpTopAppBarDefaults.colors(
                    containerColor = NpTheme.colors.Pri_1,
                ),
            )
        },
        snackbarHost = {
            SlideMessageHost(
                event = state.pendingRequest,
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = OtpConfirmationScreenOtpConfirmationScaffoldClosure3(state, onInputComplete, onOtpCodeRequestClick),
    )
}

@Composable
internal fun SmsRetrieverEffect() {
    val context = LocalContext.current
    // Context is the only key, so the effect restarts only when the context changes. A new block
    // built on a later recomposition is ignored until then.
    LaunchedEffect(context, OtpConfirmationScreenSmsRetrieverEffectClosure1x1(context))
}
