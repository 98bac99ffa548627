/*
 * Builds the appointment onboarding auth screen in Jetpack Compose. The screen composable resolves
 * the form auth view model and a custom tabs manager through Koin, wraps view model calls and link
 * openings in remembered callbacks, and hands them to the scaffold along with the view model
 * state. The scaffold draws the top bar, a message host for secondary events, and content built
 * from the state, two scroll states and the callbacks. Side effects run alongside: keyboard hiding
 * on primary events, a handler for view model events, a back handler, a one-time launch effect,
 * and a phone mask listener tied to the activity and lifecycle.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.vk.id.AccessToken
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.feature.onboarding.common.HideKeyboardEffect
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthContentState
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

/**
 * Stateless layout: every action arrives as a callback, and only backAvailable, primaryEvent and
 * secondaryEvent are read here, while the rest of the state goes to the content.
 */
@Composable
fun AppointmentOnboardingAuthScaffold(
  state: FormOnboardingAuthStateImpl,
  onBackClick: () -> Unit,
  onPhoneSubmit: () -> Unit,
  onEmailAuthClick: () -> Unit,
  onRequestSmsCodeClick: () -> Unit,
  onOtpCodeRequestClick: () -> Unit,
  onOtpInputComplete: (String) -> Unit,
  onCaptchaInputComplete: (CaptchaToken) -> Unit,
  onEmailLoginClick: () -> Unit,
  onLinkClick: () -> Unit,
  onVkAuth: (AccessToken) -> Unit,
  onPrivatePolicyLinkClick: () -> Unit,
  onRecommendationsPolicyLinkClick: () -> Unit,
  onPersonalDataPolicyLinkClick: () -> Unit,
) {
  // Both scroll states are remembered here, outside the content, so each position survives
  // recomposition and the two stay independent.
  val scrollPhoneState = rememberScrollState()
  val scrollOtpState = rememberScrollState()
  // Reading primaryEvent.value during composition means a new value triggers recomposition, so the
  // effect sees each change.
  HideKeyboardEffect(state.primaryEvent.value)
  NpScaffold(
    topBar = {
      NpTopAppBar(
        title = topBarIconContent,
        navigationIcon = {
          if (state.backAvailable) {
            // When backAvailable is false, navigationIcon draws nothing.
            TopAppBarBackButton(onClick = onBackClick)
          }
        },
      )
    },
    snackbarHost = {
      SlideMessageHost(state.secondaryEvent.value)
    },
    content = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScaffoldClosure3(
      state,
      onRequestSmsCodeClick,
      onPhoneSubmit,
      onEmailAuthClick,
      onVkAuth,
      onPrivatePolicyLinkClick,
      onRecommendationsPolicyLinkClick,
      onPersonalDataPolicyLinkClick,
      scrollPhoneState,
      onCaptchaInputComplete,
      scrollOtpState,
      onOtpInputComplete,
      onOtpCodeRequestClick,
      onEmailLoginClick,
      onLinkClick,
    ),
  )
}

@Composable
fun AppointmentOnboardingAuthScreen(
  onNextClick: (Int, OnboardingFormFlowType) -> Unit,
  onBackClick: () -> Unit,
) {
  // The view model is resolved from the nearest ViewModelStoreOwner.
  val viewModel = koinViewModel<FormOnboardingAuthViewModel>()
  // Injected tab manager, remembered per Koin scope
  val customTabsManager = koinInject<CustomTabsManager>()

  // Held once and used both as a key for onBack and in the BackHandler condition.
  val authState = viewModel.state
  // Rebuilt when onBackClick or the state changes, so it never calls a stale callback.
  val onBack = remember(onBackClick, authState) { AuthRequiredAction(authState, onBackClick, 0) as () -> Unit }

  HandleSuspendUiEventEffect(
    viewModel.eventState.value,
    remember(onNextClick, viewModel) {
      // Keyed on onNextClick and viewModel, so a new navigation callback from the caller replaces
      // the handler instead of a stale one being kept.
      AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure1x1(onNextClick, viewModel)
    },
  )
  // Enabled only when contentState is not Phone. On the phone step, system back passes to the
  // outer handler; on any other step, onBack takes it.
  BackHandler(authState.contentState != FormOnboardingAuthContentState.Phone, onBack)
  ListenChangePhoneMaskEffect(authState)

  // The Unit key runs the block once on entering composition. Recomposition does not restart it,
  // and leaving composition cancels it.
  LaunchedEffect(Unit, block = remember(viewModel) { AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure2x1(viewModel) })

  // Precondition: the host must be an AppCompatActivity, since a null or different activity makes
  // this cast throw.
  val activity = LocalActivity.current as AppCompatActivity

  // Each callback is keyed only on viewModel, so the same lambda instance is kept across
  // recompositions and the scaffold does not see changed parameters.
  val onEmailAuthClick = remember(viewModel) { AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure3x1(viewModel) }
  val onRequestSmsCodeClick = remember(viewModel) { AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure4x1(viewModel) }
  val onOtpInputComplete = remember(viewModel) { AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure5x1(viewModel) }
  val onOtpCodeRequestClick = remember(viewModel) { AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure6x1(viewModel) }
  val onCaptchaInputComplete = remember(viewModel) { AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure7x1(viewModel) }
  val onEmailLoginClick = remember(viewModel) { AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure8x1(viewModel) }
  // The arguments name the view model's onVkAuth method, which takes an AccessToken and returns
  // Unit.
  val onVkAuth = remember(viewModel) {
    AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure9x1(
      1,
      viewModel,
      FormOnboardingAuthViewModel::class.java,
      "onVkAuth",
      "onVkAuth(Lcom/vk/id/AccessToken;)V",
      0
    )
  }
  // The phone mask sheet depends on both the view model and the activity. A new activity
  // instance after recreation rebuilds it.
  val onPhoneSubmit = remember(viewModel, activity) { OpenChangePhoneMaskSheet(viewModel, activity, 0) }

  // The four link actions share customTabsManager and activity and differ only in the last
  // integer, one value per link.
  val onLinkClick = remember(customTabsManager, activity) { OpenLinkAction(customTabsManager, activity, 0) as () -> Unit }
  val onPrivatePolicyLinkClick = remember(customTabsManager, activity) { OpenLinkAction(customTabsManager, activity, 1) as () -> Unit }
  val onRecommendationsPolicyLinkClick = remember(customTabsManager, activity) { OpenLinkAction(customTabsManager, activity, 2) as () -> Unit }
  val onPersonalDataPolicyLinkClick = remember(customTabsManager, activity) { OpenLinkAction(customTabsManager, activity, 3) as () -> Unit }

  // Passes viewModel.state again rather than authState; both read the same property.
  AppointmentOnboardingAuthScaffold(
    viewModel.state,
    onBack,
    onPhoneSubmit,
    onEmailAuthClick,
    onRequestSmsCodeClick,
    onOtpCodeRequestClick,
    onOtpInputComplete,
    onCaptchaInputComplete,
    onEmailLoginClick,
    onLinkClick,
    onVkAuth,
    onPrivatePolicyLinkClick,
    onRecommendationsPolicyLinkClick,
    onPersonalDataPolicyLinkClick,
  )
}

@Composable
fun ListenChangePhoneMaskEffect(
  state: FormOnboardingAuthStateImpl,
) {
  // A safe cast, unlike the screen's: a missing or different activity reaches the closure as null
  // instead of throwing.
  val activity = LocalActivity.current as? AppCompatActivity
  val lifecycleOwner = LocalLifecycleOwner.current
  // If activity or lifecycleOwner changes, the running block is cancelled and restarted. A change
  // to state alone builds a new block through remember, but the running effect keeps its old
  // block.
  LaunchedEffect(
    activity,
    lifecycleOwner,
    block = remember(state, activity, lifecycleOwner) {
      AppointmentOnboardingAuthScreenListenChangePhoneMaskEffectClosure1x1(activity, lifecycleOwner, state)
    },
  )
}
