/*
 * Shows the phone sign-in step of form onboarding. FormOnboardingAuthScreen gets the view model
 * and a CustomTabsManager from Koin. It wires the event handling, back handling and the phone-mask
 * listener, then passes plain callbacks to FormOnboardingAuthScaffold. The scaffold draws only
 * from FormOnboardingAuthStateImpl: primaryEvent drives keyboard hiding, secondaryEvent drives
 * slide messages, and backAvailable shows or hides the top-bar back button. Screen navigation goes
 * out through onNextClick, which is given to the event handler together with the view model.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.appointment.auth.AuthRequiredAction
import ru.dorretro.feature.onboarding.appointment.auth.OpenChangePhoneMaskSheet
import ru.dorretro.feature.onboarding.appointment.auth.OpenLinkAction
import ru.dorretro.feature.onboarding.common.HideKeyboardEffect

@Composable
fun FormOnboardingAuthScaffold(
    state: FormOnboardingAuthStateImpl,
    onPhoneMaskClick: () -> Unit,
    onBackClick: () -> Unit,
    onRequestSmsCodeClick: () -> Unit,
    onOtpCodeRequestClick: () -> Unit,
    onOtpInputComplete: (String) -> Unit,
    onCaptchaInputComplete: (CaptchaToken) -> Unit,
    onOperatorAgreeClick: () -> Unit,
    onAgreeClick: () -> Unit,
    onRulesClick: () -> Unit,
    onPolicyClick: () -> Unit,
) {
    // Both scroll states are remembered here, above the content lambda, so their positions survive
    // recomposition of the content; each one is handed to the content separately.
    val mainScrollState = rememberScrollState()
    val contentScrollState = rememberScrollState()
    // Reading primaryEvent.value here makes the scaffold recompose on each new primary event, so
    // HideKeyboardEffect sees every one.
    HideKeyboardEffect(event = state.primaryEvent.value)
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = {
                    AnimatedVisibility(
                        visible = state.backAvailable,
                        enter = fadeIn() + expandHorizontally(),
                        exit = shrinkHorizontally() + fadeOut(),
                    ) {
                        TopAppBarBackButton(onClick = onBackClick)
                    }
                },
            )
        },
        snackbarHost = {
            SlideMessageHost(event = state.secondaryEvent.value)
        },
        content = FormOnboardingAuthScreenFormOnboardingAuthScaffoldClosure3(
            state,
            onRequestSmsCodeClick,
            onPhoneMaskClick,
            onOperatorAgreeClick,
            onAgreeClick,
            onRulesClick,
            onPolicyClick,
            mainScrollState,
            onCaptchaInputComplete,
            contentScrollState,
            onOtpInputComplete,
            onOtpCodeRequestClick,
        ),
    )
}

@Composable
fun FormOnboardingAuthScreen(
    onNextClick: (Int, OnboardingFormFlowType) -> Unit,
    onBackClick: () -> Unit
) {
    // koinViewModel scopes the view model to the current ViewModelStoreOwner, so its state
    // outlives recomposition and configuration changes.
    val viewModel = koinViewModel<FormOnboardingAuthViewModel>()
    val context = koinInject<CustomTabsManager>()
    // shared by the system back handler and the top bar back button: back goes to the previous
    // step first, and leaves the screen only from the first one
    val onBack = AuthRequiredAction(viewModel.state, onBackClick, 1) as () -> Unit
    // Each value of eventState is handled by a closure that holds both onNextClick and the view
    // model.
    HandleSuspendUiEventEffect(
        viewModel.eventState.value,
        FormOnboardingAuthScreenFormOnboardingAuthScreenClosure1x1(onNextClick, viewModel),
    )
    // On the Phone content the handler is disabled, so system back falls through to the next
    // handler outside this screen; on any other content it runs onBack.
    BackHandler(viewModel.state.contentState != FormOnboardingAuthContentState.Phone, onBack)
    ListenChangePhoneMaskEffect(state = viewModel.state)
    // With Unit as the key, this block runs once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(key1 = Unit, block = FormOnboardingAuthScreenFormOnboardingAuthScreenClosure2x1(viewModel))
    // This is a hard cast, so the screen requires a host AppCompatActivity and throws if
    // LocalActivity is null or another type.
    val activity = LocalActivity.current as AppCompatActivity
    FormOnboardingAuthScaffold(
        state = viewModel.state,
        onPhoneMaskClick = OpenChangePhoneMaskSheet(viewModel, activity, 1),
        onBackClick = onBack,
        onRequestSmsCodeClick = FormOnboardingAuthScreenFormOnboardingAuthScreenClosure4x1(viewModel),
        onOtpCodeRequestClick = FormOnboardingAuthScreenFormOnboardingAuthScreenClosure5x1(viewModel),
        onOtpInputComplete = FormOnboardingAuthScreenFormOnboardingAuthScreenClosure6x1(viewModel),
        onCaptchaInputComplete = FormOnboardingAuthScreenFormOnboardingAuthScreenClosure7x1(viewModel),
        // The operator's Mobile ID consent, the personal data agreement, the rules and the
        // personal data policy (OpenLinkAction's variants 4, 1, 2 and 3).
        onOperatorAgreeClick = OpenLinkAction(context, activity, 4) as () -> Unit,
        onAgreeClick = OpenLinkAction(context, activity, 1) as () -> Unit,
        onRulesClick = OpenLinkAction(context, activity, 2) as () -> Unit,
        onPolicyClick = OpenLinkAction(context, activity, 3) as () -> Unit,
    )
}

@Composable
fun ListenChangePhoneMaskEffect(state: FormOnboardingAuthStateImpl) {
    // Unlike the screen, this uses a safe cast, so a missing or non-AppCompat activity gives null
    // and does not throw.
    val activity = LocalActivity.current as? AppCompatActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on both values restarts the listener when the activity or lifecycle owner changes,
    // for example after the activity is recreated.
    LaunchedEffect(
        key1 = activity,
        key2 = lifecycleOwner,
        block = FormOnboardingAuthScreenListenChangePhoneMaskEffectClosure1x1(activity, lifecycleOwner, state),
    )
}
