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
import org.koin.core.qualifier.named

/**
 * Koin definitions for the screen ViewModels in this group. A destructured lambda such as `(a: A,
 * b: B) ->` reads the caller's `parametersOf(...)` by position, so callers must pass values in
 * exactly the declared order and types. A missing or mistyped value fails at resolution time, not
 * at compile time.
 */
val ViewModelDefinitions2: Module =
  module {
    viewModel { (sortParams: SortParams) -> SortByViewModel(sortParams) }
    viewModel {
      // `mapOf` with a single argument needs a Pair, so the NotEmpty definition must resolve to a
      // key-validator pair.
      AddEmailDocumentsViewModel(
        validators = mapOf(get(named(KoinValidatorsType.NotEmpty))),
        changeUserInfoUseCase = get(),
        logger = get()
      )
    }
    viewModel {
      // The first constructor argument is resolved positionally by its type, not by name.
      DocumentRenameViewModel(
        get(),
        renameDirectoryUseCase = get(),
        renameFileUseCase = get(),
        validators = mapOf(get(named(KoinValidatorsType.NotEmpty))),
        analyticsLogger = get()
      )
    }
    // Callers must pass `(String, Boolean)` in this order: the parent directory id, then whether
    // the new directory is top level.
    viewModel { (parentDirectoryId: String, isTopLevel: Boolean) ->
      DirectoryCreateViewModel(
        parentDirectoryId,
        isTopLevel,
        createDirectoryUseCase = get(),
        analyticsLogger = get(),
        validators = mapOf(get(named(KoinValidatorsType.NotEmpty)))
      )
    }
    viewModel { DocumentsSignalViewModel(savedStateHandle = get()) }
    // The qualifier "timerFavoriteDoctorsActions" is a different binding from
    // "favoriteDoctorsActions", which BottomSheetFragmentViewModel uses. Swapping the names would
    // hand this screen the other implementation.
    viewModel {
      FavoriteDoctorsViewModel(
        savedStateHandle = get(),
        doctorFavorites = get(named("timerFavoriteDoctorsActions")),
        logger = get(),
        favoriteDoctorsFactory = get(),
        getAppointmentModeUseCase = get(),
        getFavoriteDoctorFiltersUseCase = get()
      )
    }
    // This reads the "timerFavoriteClinicsActions" binding into a parameter named doctorFavorites.
    // Keep this qualifier distinct from "favoriteClinicsActions".
    viewModel {
      FavoriteClinicsViewModel(
        savedStateHandle = get(),
        doctorFavorites = get(named("timerFavoriteClinicsActions")),
        logger = get(),
        favoriteClinicsFactory = get(),
        getAppointmentModeUseCase = get(),
        getFavoriteClinicFiltersUseCase = get()
      )
    }
    viewModel {
      UserFeedbackViewModel(
        userFeedbackFactory = get(),
        getUserFeedbackDataUseCase = get(),
        toggleResponseLikeUseCase = get(),
        hideResponseOfferAction = get(),
        getPointsUseCase = get(),
        logger = get()
      )
    }
    // Callers must pass the analytics params first, then the caption and the description. The
    // caption and description are both Int resource ids, so swapping them goes unnoticed at
    // runtime.
    viewModel {
      (
        reportParams: ReportInaccuracyAnalyticParams,
        caption: Int,
        description: Int
      ) ->
      ReportInaccuracyViewModel(
        // the error message is handed to the validator definition as a parameter
        validators = mapOf(
          get(named(KoinValidatorsType.NotEmptyWithCustomError)) {
            // The message string is resolved from resources each time this ViewModel is created,
            // so it follows the locale that is current at that moment. Without the parameter
            // block, the NotEmptyWithCustomError definition would have no message to build its
            // validator with.
            parametersOf(androidContext().getString(R.string.errors_tooShort))
          }
        ),
        captionRes = caption,
        descriptionRes = description,
        reportInaccuracyParams = reportParams,
        reportInaccuracyUseCase = get(),
        logger = get()
      )
    }
    // The analytics params are rebuilt from four fields of the incoming params. Any field added to
    // NewFeedbackAnalyticsParams must be copied here as well.
    viewModel { (createNewFeedbackParams: CreateNewFeedbackParams) ->
      CreateNewFeedbackViewModel(
        application = androidApplication(),
        points = createNewFeedbackParams.points,
        validators = mapOf(
          get(named(KoinValidatorsType.NotEmptyWithCustomError)) {
            // This uses the same validator type as searchValidators below, and only the message
            // differs. Each `get` call receives its own parameters, so the two maps hold
            // separately built validators.
            parametersOf(androidContext().getString(R.string.errors_complaintError))
          }
        ),
        searchValidators = mapOf(
          get(named(KoinValidatorsType.NotEmptyWithCustomError)) {
            parametersOf(androidContext().getString(R.string.errors_subjectError))
          }
        ),
        date = createNewFeedbackParams.date,
        time = createNewFeedbackParams.time,
        purscheduleId = createNewFeedbackParams.purscheduleId,
        doctorShortId = createNewFeedbackParams.doctorShortId,
        getUserUseCase = get(),
        sendResponseUseCase = get(),
        editUserFeedbackUseCase = get(),
        analyticsParams = NewFeedbackAnalyticsParams(
          purpose = createNewFeedbackParams.purpose,
          purposeId = createNewFeedbackParams.purposeId,
          resultId = createNewFeedbackParams.resultId,
          source = createNewFeedbackParams.source
        ),
        analyticsLogger = get(),
        updatePointsUseCase = get(),
        searchUserResponseUseCase = get()
      )
    }

    // Callers must pass `(Activity, SendPushStatusData?, NewFeedbackEntryParams)` in this order.
    // The push status may be null. The passed Activity is used as the `application` argument here,
    // not `androidApplication()`.
    viewModel {
      (
        activity: Activity,
        pushStatusData: SendPushStatusData?,
        params: NewFeedbackEntryParams
      ) ->
      NewFeedbackViewModel(
        application = activity,
        pushStatusData = pushStatusData,
        pushStatusSender = get(),
        savedStateHandle = get(),
        subject = params.subject,
        feedbackCatalog = params.catalog,
        term = params.searchTerm,
        purposeId = params.purposeId,
        purpose = params.purpose,
        resultId = params.resultId,
        delTagFromFs = params.delTagFromFs,
        itemId = params.itemId,
        item = params.item,
        getPointsUseCase = get(),
        getClinicUseCase = get(),
        getDoctorUseCase = get(),
        logger = get(),
        getReferralSuggestUseCase = get(),
        setReferralSuggestShownUseCase = get(),
        getAfterRatingInAppUseCase = get()
      )
    }
    // Only the NotEmpty validator is applied to the email field here.
    viewModel { (params: SentFeedbackParams) ->
      AddEmailForFeedbackViewModel(
        sentFeedbackParams = params,
        validators = mapOf(
          get(
            named(KoinValidatorsType.NotEmpty)
          )
        ),
        changeUserInfoUseCase = get()
      )
    }

    // The section type selects which data `searchUseCase` serves to the dropdown.
    viewModel { (type: SearchSectionType) ->
      SelectFieldViewModel(
        searchSectionType = type,
        searchUseCase = get()
      )
    }
    // Unlike the definitions that destructure their parameters, this one looks parameters up by
    // type. The caller must supply both an Activity and a SavedStateHandle, but their order does
    // not matter. The SavedStateHandle comes from these parameters rather than from `get()`.
    viewModel { params ->
      AppFeedbackMainViewModel(
        activity = params.get<Activity>(),
        pushStatusSender = get(),
        savedStateHandle = params.get<SavedStateHandle>(),
        getFeedbackUnreadMessagesUseCase = get(),
        logger = get()
      )
    }
    viewModel { params ->
      FeedbackChatViewModel(
        application = androidApplication(),
        input = params.get<AppFeedbackInput.Chat>(),
        savedStateHandle = get(),
        socketHandler = get(),
        createFeedbackRequestUseCase = get(),
        getFeedbackRequestUseCase = get(),
        feedbackMessagesRemoteMediatorFactory = get(),
        feedbackMessagesDao = get(),
        sendFeedbackMessageUseCase = get(),
        resendLocalFeedbackMessageUseCase = get(),
        removeLocalFeedbackMessageUseCase = get(),
        appPrefsInteractor = get(),
        markFeedbackMessageViewedUseCase = get(),
        feedbackAttachmentUploadUseCase = get(),
        getFeedbackAttachProgressUploadUseCase = get(),
        cleanupLocalFeedbackMessagesUseCase = get(),
        reuploadLocalFeedbackAttachmentUseCase = get(),
        getFeedbackDraftUseCase = get(),
        saveFeedbackDraftUseCase = get(),
        createAppEventsUseCase = get(),
        analyticsLogger = get(),
        pushStatusSender = get()
      )
    }
    viewModel { (city: CityResult) -> CityConfirmViewModel(city) }
    // Callers must pass `(SourceType, SearchParams, StateFlow<Boolean>)` in this order. The
    // application is resolved with `get()` rather than `androidApplication()`, so an Application
    // binding must exist in the graph.
    viewModel { (sourceType: SourceType, searchParams: SearchParams, confirmButtonEnabled: StateFlow<Boolean>) ->
      SearchMapViewModel(
        application = get(),
        sourceType = sourceType,
        searchParams = searchParams,
        confirmButtonEnabled = confirmButtonEnabled,
        getDoctorsOnMapUseCase = get(),
        getClinicsOnMapUseCase = get(),
        getCurrentLocationUseCase = get(),
        fetchPointsUseCase = get(),
        getUserCityCoordsUseCase = get(),
        analyticsLogger = get()
      )
    }

    // This uses the plain favorite-actions bindings, not the timer ones used by the favorites
    // screens.
    viewModel {
      BottomSheetFragmentViewModel(
        doctorFavorites = get(named("favoriteDoctorsActions")),
        clinicFavorites = get(named("favoriteClinicsActions")),
        getTimeSlotsUseCase = get(),
        analyticsLogger = get()
      )
    }

    viewModel { AdvicesViewModel(get()) }
    viewModel {
      ArticlesSearchViewModel(
        searchArticlesUseCase = get(),
        analyticsLogger = get()
      )
    }
    viewModel {
      DiseasesViewModel(
        searchDiseasesUseCase = get(),
        analyticsLogger = get()
      )
    }
    viewModel {
      SymptomsViewModel(
        searchSymptomsUseCase = get(),
        analyticsLogger = get()
      )
    }
    viewModel { (rubricId: String) -> RubricsViewModel(rubricId, get()) }
    viewModel {
      NotificationsViewModel(
        notificationsFactory = get(),
        getPointsUseCase = get(),
        getAppEventsUseCase = get()
      )
    }
    // In `mapOf`, a later pair replaces an earlier one with the same key. If the NotEmpty and Date
    // definitions ever return the same key, only the Date check would remain for the date field.
    viewModel { (stepInput: PatientStepInput) ->
      PatientMainStepViewModel(
        application = androidApplication(),
        validators = mapOf(get(named(KoinValidatorsType.NotEmpty))),
        dateValidators = mapOf(
          get(named(KoinValidatorsType.NotEmpty)),
          get(named(KoinValidatorsType.Date))
        ),
        savedStateHandle = get(),
        createAppEventsUseCase = get(),
        getPatientUseCase = get(),
        createPatientUseCase = get(),
        updatePatientUseCase = get(),
        updatePointsUseCase = get(),
        sourceString = androidContext().getString(R.string.appEvents_source_rayon),
        stepInput = stepInput,
        analyticsLogger = get()
      )
    }
    viewModel {
      PatientsMainViewModel(
        savedStateHandle = get()
      )
    }
    viewModel {
      ProfileViewModel(
        application = androidApplication(),
        savedStateHandle = get(),
        getProfileDataUseCase = get(),
        logger = get(),
        getAppEventsUseCase = get(),
        appPreferences = get(),
        performanceMonitoring = get()
      )
    }
    viewModel { (stepInput: ChangeAvatarInput) ->
      ChangeAvatarViewModel(
        changeAvatarInput = stepInput,
        savedStateHandle = get(),
        getAvailableAvatarsUseCase = get(),
        changeAvatarUseCase = get(),
        getSelfPatientUseCase = get()
      )
    }
    // The parameter is declared as Int, so callers must pass an Int. A value of any other type
    // fails the positional cast when the ViewModel is resolved.
    viewModel { (imageUri: Int) ->
      UploadAvatarViewModel(
        application = androidApplication(),
        avatarUri = imageUri,
        savedStateHandle = get(),
        postAvatarPhotoUseCase = get()
      )
    }
    // The two trailing dependencies are resolved by the constructor's parameter types, so
    // reordering the constructor's parameters changes which binding each `get()` receives.
    viewModel { (params: PromotionListParams, filters: PlaceFilters) ->
      PromotionListViewModel(params, filters, get(), get())
    }
  }
