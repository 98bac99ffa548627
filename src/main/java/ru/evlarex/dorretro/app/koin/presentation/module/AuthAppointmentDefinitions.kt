/*
 * Builds the objects behind a set of Koin definitions for the auth and appointment screens. Each
 * instance is bound to one integer id, and invoke uses that id to pick which object to build.
 * Long-lived dependencies come from the Scope. Values known only at the call site come from the
 * ParametersHolder, mostly by position. Id 1 relies on id 0 through the activity's view model, and
 * any id without its own branch builds AuthEmailFlowViewModel.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.AppointmentAttachViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.AttachDocumentViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickNameViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.SuccessReceiptUploadViewModel
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackReportViewModel
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsMainViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentSignUpViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelAppointmentViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelPostponeViewModel
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneFlowViewModel
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneOtpViewModel
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneRequestOtpViewModel
import ru.evlarex.dorretro.presentation.auth.email.AuthByEmailViewModel
import ru.evlarex.dorretro.presentation.auth.email.AuthEmailFlowViewModel
import ru.evlarex.dorretro.presentation.auth.phone.AuthByOtpViewModel
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowViewModel
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats.FeedbackCongratulationsViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentOrdersViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsMainViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTabViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsViewModel
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsViewModel
import ru.evlarex.dorretro.presentation.main.appointments.rate.RateViewModel
import ru.evlarex.dorretro.presentation.referral.suggest.SuggestReferralProgramViewModel
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.managers.LoginManagerFactory

/**
 * Serves as the definition lambda itself, so one class covers every id. The id is fixed at
 * construction, and that id decides which when branch a resolution runs.
 */
internal class AuthAppointmentDefinitions(
  private val definitionId: Int,
) : (Scope, ParametersHolder) -> Any {
  /**
   * Most branches build a new object on each call. Id 1 instead reads loginManager from a view
   * model owned by the activity. Every scope.get() infers its type from the constructor parameter
   * it fills.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): Any = when (definitionId) {
    // The five factory dependencies and the holder's first argument all resolve from the scope.
    // The factory is built here, so each new holder gets its own LoginManagerFactory.
    0 -> LoginManagerHolder(
      scope.get(),
      LoginManagerFactory(
        applicationContext = scope.get(),
        authUseCase = scope.get(),
        loginUseCase = scope.get(),
        authDataSource = scope.get(),
        getVpnStatusUseCase = scope.get()
      )
    )
    // Depends on id 0 being registered in the same or a parent scope; resolving this without it
    // fails. The holder is the flow activity's view model, which gives it its SavedStateHandle.
    1 -> scope.getSource<ComponentActivity>()!!.getViewModel<LoginManagerHolder>().loginManager
    // Three call-site values are read by index: id, booking source, then the scroll flag. The
    // caller must pass them in that order, because componentN reads the holder by index and casts
    // to the expected type.
    2 -> AppointmentDetailsViewModel(
      savedStateHandle = scope.get(),
      appointmentId = params.component1(),
      repeatBookingSource = params.component2(),
      canScrollToInformer = params.component3(),
      getAppointmentDetailedUseCase = scope.get(),
      analyticsLogger = scope.get(),
      getPointsUseCase = scope.get(),
      deleteFileAction = scope.get(),
      createAppEventsUseCase = scope.get(),
      getFirstAppointmentBannerUseCase = scope.get(),
      postAppointmentInaccuracyUseCase = scope.get()
    )
    3 -> CancelAppointmentViewModel(
      appointment = params.component1(),
      activeScreen = params.component2(),
      deleteAppointmentUseCase = scope.get()
    )
    // The parameter indexes do not follow the argument order. isPushEnabled is the third parameter
    // even though it sits after scope-resolved arguments, so callers pass pushStatus, activity,
    // isPushEnabled.
    4 -> AppointmentDetailsMainViewModel(
      pushStatus = params.component1(),
      activity = params.component2(),
      pushStatusSender = scope.get(),
      state = scope.get(),
      isPushEnabled = params.component3(),
      analyticsLogger = scope.get()
    )
    5 -> CancelPostponeViewModel(appointment = params.component1())
    // startDestination and initialTab are taken in the same order as in id 8. The two view models
    // can therefore be given the same parameters.
    6 -> AppointmentsTabViewModel(
      startDestination = params.component1(),
      initialTab = params.component2(),
      getAppointmentOrdersTotalUseCase = scope.get(),
      refreshAppointmentsSignalUseCase = scope.get(),
      tooltipInteractor = scope.get(),
      analyticsLogger = scope.get()
    )
    7 -> AppointmentOrdersViewModel(
      analyticsLogger = scope.get(),
      appointmentOrdersFactory = scope.get(),
      getPointsUseCase = scope.get()
    )
    8 -> AppointmentsMainViewModel(
      startDestination = params.component1(),
      initialTab = params.component2()
    )
    // The handle is looked up by type rather than by index, so its position among the parameters
    // does not matter. If none is passed, resolution fails with a DefinitionParameterException
    // that names the full class name.
    9 -> RateViewModel(
      savedStateHandle = params.getOrNull<SavedStateHandle>() ?: throw DefinitionParameterException("No value found for type '${SavedStateHandle::class.getFullName()}'"),
      analyticsLogger = scope.get()
    )
    // Unlike id 9, this handle comes from the scope. The only parameter is the attach input flow.
    10 -> AppointmentAttachViewModel(
      savedStateHandle = scope.get(),
      attachInputFlow = params.component1(),
      appPrefsInteractor = scope.get()
    )
    // Takes five positional parameters, from the selected file through the attach params. The
    // validators form a one-entry map built from the NotEmpty pair in the scope.
    11 -> AttachPickNameViewModel(
      selectedFile = params.component1(),
      appointmentId = params.component2(),
      attachAnalytics = params.component3(),
      isReceipt = params.component4(),
      attachParams = params.component5(),
      application = scope.androidApplication(),
      validators = ValidatorWrapper(mapOf(scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)))),
      uploadFileUseCase = scope.get(),
      analyticsLogger = scope.get(),
      generateFileNameUseCase = scope.get()
    )
    // The bottom sheet passes its whole arguments bundle, with the keys set in its newInstance.
    12 -> params.component1<Bundle>().let { args ->
      AttachDocumentViewModel(
        appointment = requireNotNull(args.getParcelable("key_appointment")),
        isPromotion = args.getBoolean("key_should_highlight_promotion")
      )
    }
    // Only startDestination comes from the caller. The rest resolve from the scope.
    13 -> AppointmentsViewModel(
      startDestination = params.component1(),
      allAppointmentsFactory = scope.get(),
      getFirstAppointmentBannerUseCase = scope.get(),
      analyticsLogger = scope.get(),
      getPointsUseCase = scope.get(),
      createAppEventsUseCase = scope.get(),
      getAppEventsUseCase = scope.get()
    )
    // Takes document params first and analytics params second, both by position.
    14 -> SuccessReceiptUploadViewModel(
      documentParams = params.component1(),
      analyticsParams = params.component2(),
      analyticsLogger = scope.get()
    )
    15 -> CallFeedbackViewModel()
    // The custom-error validator is resolved with a parameter. The error text is read from
    // resources with the scope's Android context on each resolution, so it follows the current
    // locale configuration.
    16 -> CallFeedbackReportViewModel(
      validatorWrapper = ValidatorWrapper(mapOf(
        scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmptyWithCustomError)) { parametersOf(scope.androidContext().getString(R.string.call_feedback_other_answer_errorMsg)) }
      )),
      appointmentId = params.component1(),
      setFeedbackCallAnswerNoUseCase = scope.get()
    )
    17 -> SuggestRecommendationsViewModel(
      patientId = params.component1(),
      getAppointmentRecommendations = scope.get(),
      analyticsLogger = scope.get()
    )
    18 -> FeedbackCongratulationsViewModel(
      state = scope.get(),
      analyticsLogger = scope.get(),
      getActualUserUseCase = scope.get()
    )
    19 -> SuggestReferralProgramViewModel(
      savedStateHandle = scope.get(),
      getReferralInteractionUseCase = scope.get()
    )
    20 -> AppointmentSignUpViewModel(
      appointment = params.component1(),
      analyticsSource = params.component2(),
      activeScreen = params.component3(),
      analyticsLogger = scope.get()
    )
    // The two flags come first and startFlow third.
    21 -> FirstAppointmentPointsViewModel(
      isFromPush = params.component1(),
      showDenySection = params.component2(),
      startFlow = params.component3(),
      app = scope.androidApplication(),
      savedStateHandle = scope.get(),
      analyticsLogger = scope.get()
    )
    // Deep link URL first, landing page second. There are no scope dependencies.
    22 -> AddPhoneFlowViewModel(
      deepLinkUrl = params.component1(),
      landingPage = params.component2()
    )
    // waitsForResult is the second positional parameter, after the deep link URL.
    23 -> AuthPhoneFlowViewModel(
      deepLinkUrl = params.component1(),
      waitsForResult = params.component2(),
      getSessionUseCase = scope.get(),
      manageUserRefererUseCase = scope.get(),
      analyticsLogger = scope.get()
    )
    // savedStateHandle is found by type among the parameters. The validators map holds two entries
    // in insertion order, NotEmpty then AuthPhoneNumber, because mapOf with several pairs keeps
    // their order. The loginManager comes from the scope, which is where id 1 supplies it.
    24 -> AuthRequestOtpViewModel(
      app = scope.get(),
      savedStateHandle = params.get(),
      validators = mapOf(
        *arrayOf(
          scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)),
          scope.get(named(KoinValidatorsType.AuthPhoneNumber))
        )
      ),
      analyticsLogger = scope.get(),
      loginUseCase = scope.get(),
      getPhoneMaskByCountryCodeUseCase = scope.get(),
      loginManager = scope.get(),
      remoteConfigInteractor = scope.get()
    )
    // The captcha token is optional. A null second parameter becomes a null string here instead of
    // failing.
    25 -> AuthByOtpViewModel(
      application = scope.get(),
      args = params.component1(),
      captchaToken = params.component2<CaptchaToken?>()?.value,
      analyticsLogger = scope.get(),
      loginManager = scope.get(),
      authRequestOtpUseCase = scope.get()
    )
    // Wraps a single NotEmpty validator, as id 11 does.
    26 -> AuthByEmailViewModel(
      app = scope.get(),
      validatorWrapper = ValidatorWrapper(mapOf(scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)))),
      loginUseCase = scope.get(),
      getUserUseCase = scope.get()
    )
    // Unlike id 228, the single NotEmpty validator is passed as a plain map with no
    // ValidatorWrapper.
    27 -> AddPhoneRequestOtpViewModel(
      app = scope.get(),
      validatorWrapper = mapOf(scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty))),
      shouldUseCaptchaUseCase = scope.get(),
      requestOtpUseCase = scope.get()
    )
    // Mirrors id 25. The OTP result comes first, and the optional captcha token is unwrapped to
    // its value or null.
    28 -> AddPhoneOtpViewModel(
      otpResult = params.component1(),
      token = params.component2<CaptchaToken?>()?.value,
      addPhoneUseCase = scope.get(),
      requestOtpUseCase = scope.get(),
      analyticsLogger = scope.get()
    )
    else -> AuthEmailFlowViewModel(
      deepLinkUrl = params.component1(),
      manageReferrerUseCase = scope.get()
    )
  }
}
