package ru.dorretro.feature.onboarding.appointment.auth

import androidx.activity.compose.BackHandlerKt
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ScrollKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.vk.id.AccessToken
import kotlin.reflect.KFunction
import org.koin.compose.KoinApplicationKt
import org.koin.viewmodel.CreationNavExtrasExtKt
import org.koin.viewmodel.GetViewModelKt
import ru.dorretro.core.compose.NpScaffoldKt
import ru.dorretro.core.compose.NpTopAppBarKt
import ru.dorretro.core.ui.compose.component.NpTopAppBarDefaultsExtKt
import ru.dorretro.core.ui.compose.component.SlideMessageHostKt
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.UiEventKt
import ru.dorretro.feature.onboarding.common.HideKeyboardEffectKt
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthContentState
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

public fun AppointmentOnboardingAuthScaffold(
  state: FormOnboardingAuthStateImpl,
  onBackClick: () -> Unit,
  onPhoneSubmit: () -> Unit,
  onEmailAuthClick: () -> Unit,
  onRequestSmsCodeClick: () -> Unit,
  onOtpCodeRequestClick: () -> Unit,
  onOtpInputComplete: (String) -> Unit,
  onCaptchaInputComplete: Function1<*, Unit>,
  onEmailLoginClick: () -> Unit,
  onLinkClick: () -> Unit,
  onVkAuth: (AccessToken) -> Unit,
  onPrivatePolicyLinkClick: () -> Unit,
  onRecommendationsPolicyLinkClick: () -> Unit,
  onPersonalDataPolicyLinkClick: () -> Unit,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  val composer = composer.i(-1596449889)
  // state is compared with M, an equality check, while every lambda uses A, an identity check. So
  // a new state object that is equal to the old one does not force recomposition, but a freshly
  // allocated lambda does.
  var dirty = (if (composer.M(state)) 4 else 2) or changed
  // A field already set by the caller in changed is trusted as it is. The composer is asked only
  // when the caller left that argument's field at zero.
  if ((changed and 48) == 0) {
    dirty = dirty or (if (composer.A(onBackClick)) 32 else 16)
  }
  if ((changed and 384) == 0) {
    dirty = dirty or (if (composer.A(onPhoneSubmit)) 256 else 128)
  }
  if ((changed and 3072) == 0) {
    dirty = dirty or (if (composer.A(onEmailAuthClick)) 2048 else 1024)
  }
  if ((changed and 24576) == 0) {
    dirty = dirty or (if (composer.A(onRequestSmsCodeClick)) 16384 else 8192)
  }
  if ((changed and 196608) == 0) {
    dirty = dirty or (if (composer.A(onOtpCodeRequestClick)) 131072 else 65536)
  }
  if ((changed and 1572864) == 0) {
    dirty = dirty or (if (composer.A(onOtpInputComplete)) 1048576 else 524288)
  }
  if ((changed and 12582912) == 0) {
    dirty = dirty or (if (composer.A(onCaptchaInputComplete)) 8388608 else 4194304)
  }
  if ((changed and 100663296) == 0) {
    dirty = dirty or (if (composer.A(onEmailLoginClick)) 67108864 else 33554432)
  }
  if ((changed and 805306368) == 0) {
    dirty = dirty or (if (composer.A(onLinkClick)) 536870912 else 268435456)
  }
  var dirty1 = changed1
  // dirty1 starts from changed1 here rather than from dirty1. That is equivalent only because
  // dirty1 was just set to changed1 one line earlier.
  if ((changed1 and 6) == 0) {
    dirty1 = changed1 or (if (composer.A(onVkAuth)) 4 else 2)
  }
  if ((changed1 and 48) == 0) {
    dirty1 = dirty1 or (if (composer.A(onPrivatePolicyLinkClick)) 32 else 16)
  }
  if ((changed1 and 384) == 0) {
    dirty1 = dirty1 or (if (composer.A(onRecommendationsPolicyLinkClick)) 256 else 128)
  }
  if ((changed1 and 3072) == 0) {
    dirty1 = dirty1 or (if (composer.A(onPersonalDataPolicyLinkClick)) 2048 else 1024)
  }
  // Skip only when every argument is unchanged and the composer allows skipping
  if ((dirty and 306783379) != 306783378 || (dirty1 and 1171) != 1170 || !composer.j()) {
    // The phone and OTP steps each get their own remembered scroll state. This way each step keeps
    // its scroll position independently across recompositions.
    val scrollPhoneState = ScrollKt.b(composer)
    val scrollOtpState = ScrollKt.b(composer)
    // The keyboard is hidden in response to primaryEvent only. secondaryEvent is shown through the
    // slide message host below instead.
    HideKeyboardEffectKt.a(state.primaryEvent, composer, 0)
    NpScaffoldKt.a(
      null,
      ComposableLambdaKt.c(
        672796537,
        true,
        { composer: Composer, changed: Int ->
          if ((changed and 3) == 2 && composer.j()) {
            composer.F()
          } else {
            NpTopAppBarKt.a(
              `ComposableSingletons$AppointmentOnboardingAuthScreenKt`.a,
              null,
              ComposableLambdaKt.c(
                2015024417,
                true,
                { composer: Composer, changed: Int ->
                  if ((changed and 3) == 2 && composer.j()) {
                    composer.F()
                  } else if (state.backAvailable) {
                    NpTopAppBarDefaultsExtKt.a(
                      6,
                      2,
                      composer,
                      null,
                      onBackClick
                    )
                  }
                  Unit
                },
                composer
              ),
              null,
              null,
              null,
              composer,
              390,
              122
            )
          }
          Unit
        },
        composer
      ),
      null,
      ComposableLambdaKt.c(
        -2101902281,
        true,
        { composer: Composer, changed: Int ->
          if ((changed and 3) == 2 && composer.j()) {
            composer.F()
          } else {
            SlideMessageHostKt.c(state.secondaryEvent, null, null, null, null, null, null, null, composer, 0, 254)
          }
          Unit
        },
        composer
      ),
      null,
      null,
      0,
      0L,
      0L,
      null,
      false,
      false,
      ComposableLambdaKt.c(
        2009430372,
        true,
        AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScaffoldClosure3(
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
          onLinkClick
        ),
        composer
      ),
      composer,
      3120,
      384,
      4085
    )
  } else {
    composer.F()
  }
  // The restart lambda captures the original changed and changed1, not the computed dirty masks. A
  // later recomposition of this scope therefore re-evaluates every argument.
  val endRestartGroup = composer.W()
  if (endRestartGroup != null) {
    endRestartGroup.d = AppointmentAuthScreenLambda(
      state,
      onBackClick,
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
      changed,
      changed1
    )
  }
}

public fun AppointmentOnboardingAuthScreen(
  onNextClick: (Any?, Any?) -> Unit,
  onBackClick: () -> Unit,
  composer: Composer,
  changed: Int,
) {
  val composer = composer.i(1037382284)
  val dirty = (if (composer.A(onNextClick)) 4 else 2) or changed or (if (composer.A(onBackClick)) 32 else 16)
  // 19 masks both low fields. 18 means onNextClick and onBackClick are both unchanged, so the
  // whole body may be skipped when the composer allows it.
  if ((dirty and 19) != 18 || !composer.j()) {
    composer.N(-1141137090)
    // The view model is resolved from the nearest ViewModelStoreOwner. Without one, this call
    // throws instead of creating a detached instance.
    val owner = LocalViewModelStoreOwner.a(composer)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = CreationNavExtrasExtKt.a(owner)
    val scope = KoinApplicationKt.c(composer)
    val model = GetViewModelKt.a(
      FormOnboardingAuthViewModel::class,
      owner.viewModelStore,
      extras,
      null,
      scope,
      null
    )
    composer.U(false)
    val viewModel = model as FormOnboardingAuthViewModel

    // Injected tab manager, remembered per Koin scope
    composer.x(414512006)
    val injectScope = KoinApplicationKt.c(composer)
    val parametersHolder = SnapshotStateKt.m(null, composer)
    composer.x(855641119)
    val injectChanged = composer.M(null) or composer.M(injectScope)
    var injected = composer.y()
    // The CustomTabsManager is fetched from Koin only on first composition or when the Koin scope
    // changes. Otherwise the remembered instance is reused.
    if (injectChanged || injected == Composer.Empty) {
      injected = injectScope.a(
        CustomTabsManager::class,
        null,
        AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenInlinedKoinInjectClosure(parametersHolder)
      )
      composer.q(injected)
    }
    composer.U(false)
    composer.U(false)
    val customTabsManager = injected as CustomTabsManager

    val authState = viewModel.authState
    composer.N(-1633490746)
    // (dirty and 112) == 32 means onBackClick is known to have changed. In that case, or when
    // authState differs, the back action is rebuilt so it never calls a stale callback.
    val backChanged = ((dirty and 112) == 32) or composer.M(authState)
    var backValue = composer.y()
    if (backChanged || backValue == Composer.Empty) {
      backValue = AuthRequiredAction(authState, onBackClick, 0)
      composer.q(backValue)
    }
    val onBack = backValue as () -> Unit
    composer.U(false)

    val event = viewModel.eventState.value
    composer.N(-1633490746)
    // The event handler is rebuilt when onNextClick changes, checked with (dirty and 14) == 4, or
    // when the view model instance changes.
    val nextChanged = ((dirty and 14) == 4) or composer.A(viewModel)
    var nextValue = composer.y()
    if (nextChanged || nextValue == Composer.Empty) {
      nextValue = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure1x1(onNextClick, viewModel)
      composer.q(nextValue)
    }
    val handleEvent = nextValue as Function2<Any?, Any?, Any?>
    composer.U(false)
    UiEventKt.b(event, handleEvent, composer, 0)
    // The system back handler is enabled only away from the Phone content state. On the Phone
    // step, back falls through to the default behaviour.
    BackHandlerKt.a(authState.contentState != FormOnboardingAuthContentState.Phone, onBack, composer, 0, 0)
    ListenChangePhoneMaskEffect(authState, composer, 0)

    composer.N(5004770)
    val effectChanged = composer.A(viewModel)
    var effectValue = composer.y()
    if (effectChanged || effectValue == Composer.Empty) {
      effectValue = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure2x1(viewModel)
      composer.q(effectValue)
    }
    val effect = effectValue as Function2<Any?, Any?, Any?>
    composer.U(false)
    // The effect is keyed on Unit, so it runs once per entry into composition and is not restarted
    // by later recompositions.
    EffectsKt.f(composer, Unit, effect)

    // This cast is unchecked. The screen requires its host context to be an AppCompatActivity and
    // throws ClassCastException otherwise. By contrast, ListenChangePhoneMaskEffect uses a safe
    // cast.
    val activity = composer.l(AndroidCompositionLocals_androidKt.b) as AppCompatActivity

    composer.N(5004770)
    val emailAuthChanged = composer.A(viewModel)
    var emailAuthValue = composer.y()
    if (emailAuthChanged || emailAuthValue == Composer.Empty) {
      // The first constructor argument is the arity of the bound view model method. Here it is 0,
      // because onEmailAuthClick takes no parameters.
      val reference = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure3x1(
        0,
        viewModel,
        FormOnboardingAuthViewModel::class.java,
        "onEmailAuthClick",
        "onEmailAuthClick()V",
        0
      )
      composer.q(reference)
      emailAuthValue = reference
    }
    val emailAuthFunction = emailAuthValue as KFunction<*>
    composer.U(false)

    composer.N(5004770)
    val requestSmsChanged = composer.A(viewModel)
    var requestSmsValue = composer.y()
    if (requestSmsChanged || requestSmsValue == Composer.Empty) {
      val reference = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure4x1(
        0,
        viewModel,
        FormOnboardingAuthViewModel::class.java,
        "onRequestSmsCodeClick",
        "onRequestSmsCodeClick()V",
        0
      )
      composer.q(reference)
      requestSmsValue = reference
    }
    val requestSmsFunction = requestSmsValue as KFunction<*>
    composer.U(false)

    composer.N(5004770)
    val otpInputChanged = composer.A(viewModel)
    var otpInputValue = composer.y()
    if (otpInputChanged || otpInputValue == Composer.Empty) {
      val reference = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure5x1(
        1,
        viewModel,
        FormOnboardingAuthViewModel::class.java,
        "onOtpInputComplete",
        "onOtpInputComplete(Ljava/lang/String;)V",
        0
      )
      composer.q(reference)
      otpInputValue = reference
    }
    val otpInputFunction = otpInputValue as KFunction<*>
    composer.U(false)

    composer.N(5004770)
    val otpRequestChanged = composer.A(viewModel)
    var otpRequestValue = composer.y()
    if (otpRequestChanged || otpRequestValue == Composer.Empty) {
      val reference = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure6x1(
        0,
        viewModel,
        FormOnboardingAuthViewModel::class.java,
        "onOtpCodeRequestClick",
        "onOtpCodeRequestClick()V",
        0
      )
      composer.q(reference)
      otpRequestValue = reference
    }
    val otpRequestFunction = otpRequestValue as KFunction<*>
    composer.U(false)

    composer.N(5004770)
    val captchaChanged = composer.A(viewModel)
    var captchaValue = composer.y()
    if (captchaChanged || captchaValue == Composer.Empty) {
      // The mangled name in the signature shows that onCaptchaInputComplete takes an inline value
      // class that wraps a String. The callback is therefore typed loosely as Function1<*, Unit>.
      val reference = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure7x1(
        1,
        viewModel,
        FormOnboardingAuthViewModel::class.java,
        "onCaptchaInputComplete",
        "onCaptchaInputComplete-X_H3FNg(Ljava/lang/String;)V",
        0
      )
      composer.q(reference)
      captchaValue = reference
    }
    val captchaFunction = captchaValue as KFunction<*>
    composer.U(false)

    composer.N(5004770)
    val emailLoginChanged = composer.A(viewModel)
    var emailLoginValue = composer.y()
    if (emailLoginChanged || emailLoginValue == Composer.Empty) {
      val reference = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure8x1(
        0,
        viewModel,
        FormOnboardingAuthViewModel::class.java,
        "onEmailLoginClick",
        "onEmailLoginClick()V",
        0
      )
      composer.q(reference)
      emailLoginValue = reference
    }
    val emailLoginFunction = emailLoginValue as KFunction<*>
    composer.U(false)

    composer.N(5004770)
    val vkAuthChanged = composer.A(viewModel)
    var vkAuthValue = composer.y()
    if (vkAuthChanged || vkAuthValue == Composer.Empty) {
      vkAuthValue = AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure9x1(
        1,
        viewModel,
        FormOnboardingAuthViewModel::class.java,
        "onVkAuth",
        "onVkAuth(Lcom/vk/id/AccessToken;)V",
        0
      )
      composer.q(vkAuthValue)
    }
    val vkAuthFunction = vkAuthValue as KFunction<*>
    composer.U(false)

    composer.N(-1633490746)
    // The phone submit action depends on both the view model and the activity. A new activity
    // instance after recreation rebuilds it.
    val submitChanged = composer.A(viewModel) or composer.A(activity)
    var submitValue = composer.y()
    if (submitChanged || submitValue == Composer.Empty) {
      submitValue = AppointmentOnboardingAuthPhoneSubmit(viewModel, activity, 0)
      composer.q(submitValue)
    }
    val onPhoneSubmit = submitValue as () -> Unit
    composer.U(false)

    val onEmailAuthClick = emailAuthFunction as () -> Unit
    val onRequestSmsCodeClick = requestSmsFunction as () -> Unit
    val onOtpCodeRequestClick = otpRequestFunction as () -> Unit
    val onOtpInputComplete = otpInputFunction as (String) -> Unit
    val onCaptchaInputComplete = captchaFunction as Function1<*, Unit>
    val onEmailLoginClick = emailLoginFunction as () -> Unit

    composer.N(-1633490746)
    val linkChanged = composer.A(customTabsManager) or composer.A(activity)
    var linkValue = composer.y()
    if (linkChanged || linkValue == Composer.Empty) {
      // One action type serves all four links. The trailing index, 0 to 3, selects which link is
      // opened: 0 for the general link, 1 for the privacy policy, 2 for recommendations, and 3 for
      // personal data.
      linkValue = OpenLinkAction(customTabsManager, activity, 0)
      composer.q(linkValue)
    }
    val onLinkClick = linkValue as () -> Unit
    composer.U(false)

    val onVkAuth = vkAuthFunction as (AccessToken) -> Unit

    composer.N(-1633490746)
    val privatePolicyChanged = composer.A(customTabsManager) or composer.A(activity)
    var privatePolicyValue = composer.y()
    if (privatePolicyChanged || privatePolicyValue == Composer.Empty) {
      privatePolicyValue = OpenLinkAction(customTabsManager, activity, 1)
      composer.q(privatePolicyValue)
    }
    val onPrivatePolicyLinkClick = privatePolicyValue as () -> Unit
    composer.U(false)

    composer.N(-1633490746)
    val recommendationsChanged = composer.A(customTabsManager) or composer.A(activity)
    var recommendationsValue = composer.y()
    if (recommendationsChanged || recommendationsValue == Composer.Empty) {
      recommendationsValue = OpenLinkAction(customTabsManager, activity, 2)
      composer.q(recommendationsValue)
    }
    val onRecommendationsPolicyLinkClick = recommendationsValue as () -> Unit
    composer.U(false)

    composer.N(-1633490746)
    val personalDataChanged = composer.A(customTabsManager) or composer.A(activity)
    var personalDataValue = composer.y()
    if (personalDataChanged || personalDataValue == Composer.Empty) {
      personalDataValue = OpenLinkAction(customTabsManager, activity, 3)
      composer.q(personalDataValue)
    }
    val onPersonalDataPolicyLinkClick = personalDataValue as () -> Unit
    composer.U(false)

    // Zero is passed for both change masks, so the scaffold compares every argument itself. This
    // is why the callbacks above are remembered: stable identities let the scaffold skip.
    AppointmentOnboardingAuthScaffold(
      viewModel.authState,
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
      composer,
      0,
      0
    )
  } else {
    composer.F()
  }
  val endRestartGroup = composer.W()
  if (endRestartGroup != null) {
    endRestartGroup.d = OnboardingScreenDispatcher(onNextClick, onBackClick, changed, 0)
  }
}

public fun ListenChangePhoneMaskEffect(
  state: FormOnboardingAuthStateImpl,
  composer: Composer,
  changed: Int,
) {
  val composer = composer.i(-636974398)
  val dirty = (if (composer.M(state)) 4 else 2) or changed
  if ((dirty and 3) != 2 || !composer.j()) {
    // A safe cast is used here, so a host that is not an AppCompatActivity yields null instead of
    // crashing. The effect then receives a null activity key.
    val activity = composer.l(AndroidCompositionLocals_androidKt.b) as? AppCompatActivity
    val lifecycleOwner = composer.l(LocalLifecycleOwnerKt.a) as LifecycleOwner
    composer.N(-1746271574)
    // The effect is recreated when state changes by equality, checked with (dirty and 14) == 4, or
    // when the activity or lifecycle owner changes by identity.
    val instance = ((dirty and 14) == 4) or (composer.A(activity) or composer.A(lifecycleOwner))
    var effectValue = composer.y()
    if (instance || effectValue == Composer.Empty) {
      effectValue = AppointmentOnboardingAuthScreenListenChangePhoneMaskEffectClosure1x1(activity, lifecycleOwner, state)
      composer.q(effectValue)
    }
    val effect = effectValue as Function2<Any?, Any?, Any?>
    composer.U(false)
    // Because the effect is keyed on both activity and lifecycleOwner, it is torn down and
    // restarted whenever either one changes.
    EffectsKt.g(
      activity,
      lifecycleOwner,
      effect,
      composer
    )
  } else {
    composer.F()
  }
  val endRestartGroup = composer.W()
  if (endRestartGroup != null) {
    endRestartGroup.d = AuthScreenDispatcher(state, changed, 0)
  }
}
