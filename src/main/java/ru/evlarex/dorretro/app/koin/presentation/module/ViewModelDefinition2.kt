/*
 * Registers a Koin module of view-model factories for document, favorites, feedback, article,
 * search-map, patient, profile and promotion screens. Each viewModel block is a factory that runs
 * when a screen requests that view model. Values the caller passes at that moment are read from
 * the parameters, either by destructuring in declaration order or by type lookup, and every other
 * dependency is resolved from the graph with get(). Several blocks build validator maps from
 * KoinValidatorsType-qualified bindings, and some read string resources through androidContext(),
 * so the Android context must be registered with Koin before any of those factories runs.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.doc.model.SortParams
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyAnalyticParams
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyViewModel
import ru.evlarex.dorretro.presentation.doc.AddEmailDocumentsViewModel
import ru.evlarex.dorretro.presentation.doc.DirectoryCreateViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentRenameViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentsSignalViewModel
import ru.evlarex.dorretro.presentation.doc.SortByViewModel
import ru.evlarex.dorretro.presentation.favorites.clinics.FavoriteClinicsViewModel
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackMainViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.chat.FeedbackChatViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackParams
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackAnalyticsParams
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackEntryParams
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.SentFeedbackParams
import ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown.SelectFieldViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.email.AddEmailForFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackViewModel
import ru.evlarex.dorretro.presentation.main.CityConfirmViewModel
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsViewModel
import ru.evlarex.dorretro.presentation.main.articles.search.ArticlesSearchViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.advices.AdvicesViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.disease.DiseasesViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.symptoms.SymptomsViewModel
import ru.evlarex.dorretro.presentation.main.profile.ProfileViewModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarInput
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarViewModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.UploadAvatarViewModel
import ru.evlarex.dorretro.presentation.notifications.NotificationsViewModel
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepViewModel
import ru.evlarex.dorretro.presentation.patients.form.PatientStepInput
import ru.evlarex.dorretro.presentation.patients.main.PatientsMainViewModel
import ru.evlarex.dorretro.presentation.promotions.list.PromotionListParams
import ru.evlarex.dorretro.presentation.promotions.list.PromotionListViewModel
import ru.evlarex.dorretro.presentation.search.details.maps.BottomSheetFragmentViewModel
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapViewModel
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.validators.ValidatorWrapper
import org.koin.core.qualifier.named

/**
 * The module is only a declaration. Its definitions take effect once it is loaded into a started
 * Koin application together with the modules that provide the use cases, loggers, validators and
 * qualified favorite-action bindings requested here.
 */
val ViewModelDefinitions2: Module =
  module {
    // The caller's SortParams is the only dependency and comes from the first parameter, so
    // requests must supply parametersOf(sortParams).
    viewModel { (sortParams: SortParams) -> SortByViewModel(sortParams) }
    // mapOf with a single argument takes one Pair, so the NotEmpty-qualified definition must
    // provide a Pair whose key and value types match the constructor's map parameter. The same
    // pattern recurs in several blocks below.
    viewModel {
      AddEmailDocumentsViewModel(
        notEmptyValidator = mapOf(get(named(KoinValidatorsType.NotEmpty))),
        changeUserInfoUseCase = get(),
        analyticsLogger = get()
      )
    }
    // The first constructor argument is positional and its type is inferred from the constructor,
    // so whichever binding matches that parameter type is injected. No caller parameters are read.
    viewModel {
      DocumentRenameViewModel(
        get(),
        renameDirectoryUseCase = get(),
        renameFileUseCase = get(),
        validatorWrapper = mapOf(get(named(KoinValidatorsType.NotEmpty))),
        analyticsLogger = get()
      )
    }
    // Parameters are positional. For example, parametersOf("abc", true) yields parentDirectoryId
    // "abc" and isTopLevel true, so callers must pass the String before the Boolean.
    viewModel { (parentDirectoryId: String, isTopLevel: Boolean) ->
      DirectoryCreateViewModel(
        parentDirectoryId,
        isTopLevel,
        createDirectoryUseCase = get(),
        analyticsLogger = get(),
        validatorWrapper = mapOf(get(named(KoinValidatorsType.NotEmpty)))
      )
    }
    // Takes no caller parameters; state is resolved only by the constructor's declared type, with
    // no qualifier.
    viewModel { DocumentsSignalViewModel(state = get()) }
    // Reads the "timerFavoriteDoctorsActions" qualifier, while BottomSheetFragmentViewModel below
    // uses "favoriteDoctorsActions", so the two screens are served by different definitions.
    viewModel {
      FavoriteDoctorsViewModel(
        savedStateHandle = get(),
        favoriteActions = get(named("timerFavoriteDoctorsActions")),
        analyticsLogger = get(),
        doctorsFactory = get(),
        getAppointmentModeUseCase = get(),
        getFiltersUseCase = get()
      )
    }
    // This reads the "timerFavoriteClinicsActions" binding.
    // Keep this qualifier distinct from "favoriteClinicsActions".
    viewModel {
      // Apart from the qualifier, the wiring mirrors FavoriteDoctorsViewModel, with clinicsFactory
      // in place of doctorsFactory.
      FavoriteClinicsViewModel(
        savedStateHandle = get(),
        favoriteActions = get(named("timerFavoriteClinicsActions")),
        analyticsLogger = get(),
        clinicsFactory = get(),
        getAppointmentModeUseCase = get(),
        getFiltersUseCase = get()
      )
    }
    // Needs no caller parameters; all six dependencies come from the graph by type.
    viewModel {
      UserFeedbackViewModel(
        feedbackFactory = get(),
        userFeedbackDataUseCase = get(),
        toggleResponseLikeUseCase = get(),
        hideResponseOfferAction = get(),
        getPointsUseCase = get(),
        analyticsLogger = get()
      )
    }
    // Callers must pass the doctor id, the clinic id (either may be null), then the analytics
    // params.
    viewModel {
      (
        doctorId: Int?,
        clinicId: Int?,
        reportParams: ReportInaccuracyAnalyticParams
      ) ->
      ReportInaccuracyViewModel(
        // the error message is handed to the validator definition as a parameter
        validatorWrapper = ValidatorWrapper(mapOf(
          get(named(KoinValidatorsType.NotEmptyWithCustomError)) {
            // The message is looked up each time this view model is created, through the Koin
            // Android context, so it reflects that context's resources at creation time rather
            // than at module load.
            parametersOf(androidContext().getString(R.string.errors_tooShort))
          }
        )),
        doctorId = doctorId,
        clinicId = clinicId,
        analyticParams = reportParams,
        reportInaccuracyUseCase = get(),
        analyticsLogger = get()
      )
    }
    // Takes one CreateNewFeedbackParams and spreads its fields across separate constructor
    // arguments, grouping four of them into a NewFeedbackAnalyticsParams. The application comes
    // from androidApplication(), which requires the Koin Android context to be an Application.
    viewModel { (createNewFeedbackParams: CreateNewFeedbackParams) ->
      CreateNewFeedbackViewModel(
        app = androidApplication(),
        points = createNewFeedbackParams.points,
        clinicNameValidator = mapOf(
          get(named(KoinValidatorsType.NotEmptyWithCustomError)) {
            // This uses the same validator type as responseValidator below, and only the message
            // differs. Each `get` call receives its own parameters, so the two maps hold
            // separately built validators.
            parametersOf(androidContext().getString(R.string.errors_subjectError))
          }
        ),
        responseValidator = mapOf(
          get(named(KoinValidatorsType.NotEmptyWithCustomError)) {
            parametersOf(androidContext().getString(R.string.errors_complaintError))
          }
        ),
        name = createNewFeedbackParams.service,
        responseId = createNewFeedbackParams.rating,
        userId = createNewFeedbackParams.appointmentId,
        params = createNewFeedbackParams.feedback,
        getUserUseCase = get(),
        sendResponseUseCase = get(),
        editUserFeedbackUseCase = get(),
        analyticsParams = NewFeedbackAnalyticsParams(
          flowSource = createNewFeedbackParams.feedbackFlowSource,
          isAfterBooking = createNewFeedbackParams.isAfterBooking,
          startFlowAnalyticsParams = createNewFeedbackParams.startFlowAnalyticsParams,
          isAfterAppResponseForm = createNewFeedbackParams.isAfterAppResponseForm
        ),
        analyticsLogger = get(),
        updatePointsUseCase = get(),
        searchUserResponseUseCase = get()
      )
    }

    // Callers must pass `(Activity, SendPushStatusData?, NewFeedbackEntryParams)` in this order.
    // The push status may be null.
    viewModel {
      (
        activity: Activity,
        pushStatusData: SendPushStatusData?,
        params: NewFeedbackEntryParams
      ) ->
      NewFeedbackViewModel(
        activity = activity,
        data = pushStatusData,
        pushStatusSender = get(),
        state = get(),
        analyticsParams = params.startFlowAnalyticsParams,
        afterBooking = params.isAfterBooking,
        flowSource = params.feedbackFlowSource,
        afterRatingId = params.appointmentId,
        ratingValue = params.rating,
        showAfterRatingBanner = params.isAfterAppResponseForm,
        doctorId = params.doctorId,
        clinicId = params.clinicId,
        idWithName = params.service,
        getPointsUseCase = get(),
        getClinicUseCase = get(),
        getDoctorUseCase = get(),
        analyticsLogger = get(),
        getReferralSuggestUseCase = get(),
        setReferralSuggestShownUseCase = get(),
        getAfterRatingInAppUseCase = get()
      )
    }
    // The NotEmpty entry is wrapped in a ValidatorWrapper here, unlike AddEmailDocumentsViewModel,
    // because this constructor's notEmptyValidator takes the wrapper rather than a bare map.
    viewModel { (params: SentFeedbackParams) ->
      AddEmailForFeedbackViewModel(
        sentFeedbackParams = params,
        notEmptyValidator = ValidatorWrapper(mapOf(
          get(
            named(KoinValidatorsType.NotEmpty)
          )
        )),
        changeUserInfoUseCase = get()
      )
    }

    // Only the SearchSectionType is supplied by the caller; the search use case is resolved from
    // the graph.
    viewModel { (type: SearchSectionType) ->
      SelectFieldViewModel(
        type = type,
        searchUseCase = get()
      )
    }
    // Parameters are read by type with params.get<T>() rather than destructured, so the Activity
    // and SavedStateHandle may be passed in either order. The SavedStateHandle is taken from the
    // caller here, whereas most other blocks resolve it with get().
    viewModel { params ->
      AppFeedbackMainViewModel(
        activity = params.get<Activity>(),
        pushStatusSender = get(),
        savedStateHandle = params.get<SavedStateHandle>(),
        getFeedbackUnreadMessagesUseCase = get(),
        logger = get()
      )
    }
    // Only the AppFeedbackInput.Chat value is read from the parameters, again by type. The saved
    // state and all the remaining collaborators are graph lookups.
    viewModel { params ->
      FeedbackChatViewModel(
        application = androidApplication(),
        chat = params.get<AppFeedbackInput.Chat>(),
        savedState = get(),
        socketHandler = get(),
        createRequestUseCase = get(),
        getRequestUseCase = get(),
        remoteMediatorFactory = get(),
        messagesDao = get(),
        sendMessageUseCase = get(),
        resendMessageUseCase = get(),
        removeMessageUseCase = get(),
        prefsInteractor = get(),
        markViewedUseCase = get(),
        uploadAttachmentUseCase = get(),
        attachProgressUseCase = get(),
        cleanupMessagesUseCase = get(),
        reuploadAttachmentUseCase = get(),
        getDraftUseCase = get(),
        saveDraftUseCase = get(),
        createAppEventsUseCase = get(),
        analyticsLogger = get(),
        pushStatusSender = get()
      )
    }
    // The confirmed CityResult is passed straight through as the only constructor argument.
    viewModel { (city: CityResult) -> CityConfirmViewModel(city) }
    // Callers must pass `(SourceType, SearchParams, StateFlow<AllFilters>)` in this order. The
    // application is resolved with `get()` rather than `androidApplication()`, so an Application
    // binding must exist in the graph.
    viewModel { (sourceType: SourceType, searchParams: SearchParams, filters: StateFlow<AllFilters>) ->
      SearchMapViewModel(
        app = get(),
        sourceType = sourceType,
        searchParams = searchParams,
        filters = filters,
        getDoctorsOnMap = get(),
        getClinicsOnMap = get(),
        getCurrentLocation = get(),
        fetchPoints = get(),
        getUserCityCoords = get(),
        analyticsLogger = get()
      )
    }

    // Unlike the favorites screens above, this factory uses the non-timer qualifiers
    // "favoriteDoctorsActions" and "favoriteClinicsActions". Both bindings must exist in the
    // graph, and no caller parameters are needed.
    viewModel {
      BottomSheetFragmentViewModel(
        favoriteDoctorActions = get(named("favoriteDoctorsActions")),
        favoriteClinicActions = get(named("favoriteClinicsActions")),
        getTimeSlotsUseCase = get(),
        analyticsLogger = get()
      )
    }

    // The single positional get() is typed by the constructor's only parameter.
    viewModel { AdvicesViewModel(get()) }
    // Needs no caller parameters; the search use case and the logger are resolved by type.
    viewModel {
      ArticlesSearchViewModel(
        searchArticlesUseCase = get(),
        analyticsLogger = get()
      )
    }
    // Same shape as the articles search: a search use case plus the logger, both resolved by type.
    viewModel {
      DiseasesViewModel(
        searchDiseasesUseCase = get(),
        analyticsLogger = get()
      )
    }
    // Same pattern again, with the use case passed as searchUseCase.
    viewModel {
      SymptomsViewModel(
        searchUseCase = get(),
        analyticsLogger = get()
      )
    }
    // The rubric id is the first caller parameter. The second argument is resolved from the graph
    // by the constructor's parameter type.
    viewModel { (rubricId: String) -> RubricsViewModel(rubricId, get()) }
    // Built entirely from graph bindings, with no caller parameters.
    viewModel {
      NotificationsViewModel(
        notificationsFactory = get(),
        getPointsUseCase = get(),
        getAppEventsUseCase = get()
      )
    }
    // dateValidator combines the NotEmpty and Date entries into one map. If both definitions
    // produced the same key, mapOf would keep only the Date entry, because later pairs overwrite
    // earlier ones. notEmptyValidator is a separate single-entry map, and the step input is the
    // only caller parameter.
    viewModel { (stepInput: PatientStepInput) ->
      PatientMainStepViewModel(
        app = androidApplication(),
        notEmptyValidator = mapOf(get(named(KoinValidatorsType.NotEmpty))),
        dateValidator = mapOf(
          get(named(KoinValidatorsType.NotEmpty)),
          get(named(KoinValidatorsType.Date))
        ),
        savedStateHandle = get(),
        createAppEventsUseCase = get(),
        getPatientUseCase = get(),
        createPatientUseCase = get(),
        updatePatientUseCase = get(),
        updatePointsUseCase = get(),
        requiredFieldErrorMsg = androidContext().getString(R.string.appEvents_source_rayon),
        stepInput = stepInput,
        analyticsLogger = get()
      )
    }
    // Only saved state is injected, resolved with get() like the other savedStateHandle arguments.
    viewModel {
      PatientsMainViewModel(
        savedState = get()
      )
    }
    // Uses androidApplication(), so the Koin Android context must be an Application, as for the
    // feedback and patient factories.
    viewModel {
      ProfileViewModel(
        application = androidApplication(),
        savedStateHandle = get(),
        getProfileDataUseCase = get(),
        analyticsLogger = get(),
        getAppEventsUseCase = get(),
        appPrefsInteractor = get(),
        performanceMonitoring = get()
      )
    }
    // The ChangeAvatarInput comes from the caller and is passed as input; everything else is a
    // graph lookup.
    viewModel { (stepInput: ChangeAvatarInput) ->
      ChangeAvatarViewModel(
        input = stepInput,
        savedStateHandle = get(),
        getAvailableAvatarsUseCase = get(),
        changeAvatarUseCase = get(),
        getSelfPatientUseCase = get()
      )
    }
    // The Int destructured as imageUri is forwarded as patientId, so the caller must pass an Int
    // as the first parameter.
    viewModel { (imageUri: Int) ->
      UploadAvatarViewModel(
        app = androidApplication(),
        patientId = imageUri,
        savedStateHandle = get(),
        postAvatarPhotoUseCase = get()
      )
    }
    // Takes two positional caller parameters, PromotionListParams and then PlaceFilters, followed
    // by two graph lookups typed by the constructor's third and fourth parameters.
    viewModel { (params: PromotionListParams, filters: PlaceFilters) ->
      PromotionListViewModel(params, filters, get(), get())
    }
  }
