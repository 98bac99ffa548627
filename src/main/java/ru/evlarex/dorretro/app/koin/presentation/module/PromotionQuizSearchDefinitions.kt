/*
 * Builds, for Koin, one of thirty objects: mostly view models, plus a rate-app dialog controller,
 * a saved-state repository and a deep link router. The integer given at creation picks which one.
 * Each instance is a Function2 of Scope and ParametersHolder, which is the shape of a Koin
 * definition body, so one class can back many definitions that differ only in kind. On every call,
 * invoke first reads the caller's values from the ParametersHolder and then resolves the remaining
 * dependencies from the Scope. Most kinds read those values by position through destructuring; one
 * reads its value by type. Both sets then go to the chosen constructor. The fixed kind is the only
 * state an instance keeps; whether dependencies are shared between calls is decided by the scope's
 * own definitions.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Activity
import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistryOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.net.clinics.ClinicsFactory
import ru.evlarex.data.net.doctors.DoctorsFactory
import ru.evlarex.data.net.profiles.ProfileResponsesFactory
import ru.evlarex.data.net.quiz.QuizzesFactory
import ru.evlarex.data.net.telemed.ConversationEventsMediatorFactory
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCase
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCase
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCase
import ru.evlarex.domain.banners.GetPromoInAppUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostBannerEventUseCase
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.config.FetchRemoteConfigUseCase
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCase
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.location.WhereLocationInteractor
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingUseCase
import ru.evlarex.domain.onboarding.IsOnboardingCompletedUseCase
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.profiles.GetPublicProfileUseCase
import ru.evlarex.domain.promotions.GetPromotionUseCase
import ru.evlarex.domain.promotions.search.SearchPromotionServicesPopularUseCase
import ru.evlarex.domain.promotions.search.SearchPromotionServicesUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.quiz.FinishQuizUseCase
import ru.evlarex.domain.quiz.GetQuizUseCase
import ru.evlarex.domain.quiz.StartQuizUseCase
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.recommendation.GetPatientRecommendationsUseCase
import ru.evlarex.domain.recommendation.GetRecommendationsFillPatientUseCase
import ru.evlarex.domain.recommendation.GetTelemedRecommendationsUseCase
import ru.evlarex.domain.recommendation.GetTypeRecommendationsUseCase
import ru.evlarex.domain.recommendation.HideRecommendationAction
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.domain.referral.GetInviteFriendInfoUseCase
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.domain.response.GetResponseUseCase
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.search.GetPopularSearchingResultsUseCase
import ru.evlarex.domain.search.GetRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.GetSearchHistoryUseCase
import ru.evlarex.domain.search.GetSearchRecommendationsUseCase
import ru.evlarex.domain.search.RemoveRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.RemoveSearchHistoryUseCase
import ru.evlarex.domain.search.SaveUsedCityDistrictsUseCase
import ru.evlarex.domain.search.SaveUsedMetroStationsUseCase
import ru.evlarex.domain.search.SearchUseCase
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.socket.TelemedChatSocketHandler
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.startup.IsDeferredDeepLinkPropertySetUseCase
import ru.evlarex.domain.startup.SetDeferredDeepLinkPropertyUseCase
import ru.evlarex.domain.stories.GetStoriesStudiesUseCase
import ru.evlarex.domain.stories.GetStoryUseCase
import ru.evlarex.domain.telemed.CleanupLocalEventsUseCase
import ru.evlarex.domain.telemed.CloseTutorialUseCase
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.EditMessageUseCase
import ru.evlarex.domain.telemed.EndConversationUseCase
import ru.evlarex.domain.telemed.GetAvailableTutorialsByChatUseCase
import ru.evlarex.domain.telemed.GetConversationCloseStatusUseCase
import ru.evlarex.domain.telemed.GetConversationDraftUseCase
import ru.evlarex.domain.telemed.GetConversationSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.GetConversationUseCase
import ru.evlarex.domain.telemed.GetMessagesCountByUserUseCase
import ru.evlarex.domain.telemed.GetProgressFileUploadUseCase
import ru.evlarex.domain.telemed.GetRecentlySentFilesUseCase
import ru.evlarex.domain.telemed.GetUnreadMessagesCountUseCase
import ru.evlarex.domain.telemed.GetWorkStatusUseCase
import ru.evlarex.domain.telemed.IsChatExpressFeedbackAvailableUseCase
import ru.evlarex.domain.telemed.MarkMessageViewedUseCase
import ru.evlarex.domain.telemed.MarkTutorialShownUseCase
import ru.evlarex.domain.telemed.OpenConversationUseCase
import ru.evlarex.domain.telemed.RemoveLocalMessageUseCase
import ru.evlarex.domain.telemed.RemoveMessageUseCase
import ru.evlarex.domain.telemed.ResendLocalMessageUseCase
import ru.evlarex.domain.telemed.ReuploadLocalAttachmentUseCase
import ru.evlarex.domain.telemed.SaveConversationDraftUseCase
import ru.evlarex.domain.telemed.SendConversationMedDocUseCase
import ru.evlarex.domain.telemed.SendConversationMessageUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.telemed.UploadConversationAttachmentUseCase
import ru.evlarex.domain.tutorial.GetSelectionTutorialResultUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.SetSegmentsUseCase
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkRouterImpl
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivityInput
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesViewModel
import ru.evlarex.dorretro.presentation.promotions.PromotionsParams
import ru.evlarex.dorretro.presentation.promotions.PromotionsViewModel
import ru.evlarex.dorretro.presentation.promotions.details.PromotionDetailsViewModel
import ru.evlarex.dorretro.presentation.promotions.search.SearchPromotionServiceViewModel
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileViewModel
import ru.evlarex.dorretro.presentation.quiz.QuizAnalyticsParams
import ru.evlarex.dorretro.presentation.quiz.QuizListViewModel
import ru.evlarex.dorretro.presentation.quiz.QuizMainViewModel
import ru.evlarex.dorretro.presentation.quiz.QuizViewModel
import ru.evlarex.dorretro.presentation.rateapp.RateAppDialogControllerImpl
import ru.evlarex.dorretro.presentation.recommendation.PatientRecommendationsViewModel
import ru.evlarex.dorretro.presentation.recommendation.RecommendationViewModel
import ru.evlarex.dorretro.presentation.recommendation.TypeRecommendationsViewModel
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput
import ru.evlarex.dorretro.presentation.referral.InviteFriendViewModel
import ru.evlarex.dorretro.presentation.referral.ReferralLinkGenerator
import ru.evlarex.dorretro.presentation.referral.ReferralProgramViewModel
import ru.evlarex.dorretro.presentation.referral.ReferralViewModel
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsMainViewModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsRepository
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsSavedStateRepository
import ru.evlarex.dorretro.presentation.search.SearchViewModel
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModel
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModelInput
import ru.evlarex.dorretro.presentation.searchnew.NewSearchViewModel
import ru.evlarex.dorretro.presentation.searchnew.SearchActivityInput
import ru.evlarex.dorretro.presentation.startup.StartupViewModel
import ru.evlarex.dorretro.presentation.studies.StudiesMainViewModel
import ru.evlarex.dorretro.presentation.studies.StudiesViewModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsAnalyticsProvider
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedSuggestReferralProgramViewModel
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestViewModel
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.core.ui.update.ForceUpdateObserver
import ru.dorretro.performance.PerformanceMonitoring

// Koin definition bodies; [kind] selects which object is built.
class PromotionQuizSearchDefinitions(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Values 0 through 28 each build one type. Every other value falls to the else branch and
     * builds the suggest view model, and that includes negatives and anything from 29 up. The
     * result is typed Any, so nothing here checks that the object matches the type its definition
     * was registered under. The kind given at creation must therefore correspond to that
     * registered type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> {
            // Destructuring a ParametersHolder reads its values by index, so the caller's first
            // value must be a PlaceFilters. If that position is missing, or holds another type,
            // resolution fails at this line before the constructor runs.
            val (placeFilters: PlaceFilters) = parameters
            // From here on, each dependency is looked up by type in the scope. Whether it arrives
            // as a shared instance or a fresh one depends on how the scope defines it, not on this
            // class.
            val searchPromotionServicesUseCase = scope.get<SearchPromotionServicesUseCase>()
            val searchPromotionServicesPopularUseCase = scope.get<SearchPromotionServicesPopularUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            SearchPromotionServiceViewModel(
                placeFilters,
                searchPromotionServicesUseCase,
                searchPromotionServicesPopularUseCase,
                analyticsLogger,
            )
        }
        1 -> {
            // Five positions are read in this exact order. The first four are all Int, so swapping
            // promotionId, serviceId, specialityId or personId would pass silently. Only personId
            // may be null. The fifth value must be an ArrayList itself, not just any List.
            val (promotionId: Int, serviceId: Int, specialityId: Int, personId: Int?, ids: ArrayList<Int>) =
                parameters
            // This uses the clinics-qualified FavoriteActions, the same qualifier kind 17 uses.
            // Kind 18 and the fallback ask for the doctors and telemed variants.
            val favoriteActions = scope.get<FavoriteActions>(named("favoriteClinicsActions"))
            val getPromotionUseCase = scope.get<GetPromotionUseCase>()
            val getPointsUseCase = scope.get<GetPointsUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            PromotionDetailsViewModel(
                favoriteActions,
                promotionId,
                serviceId,
                specialityId,
                personId,
                ids,
                getPromotionUseCase,
                getPointsUseCase,
                analyticsLogger,
            )
        }
        2 -> {
            // A single PromotionsParams carries every initial value. The constructor gets its
            // fields one by one, in the same order they are read here.
            val (initParams: PromotionsParams) = parameters
            val initialSelectionId = initParams.initialSelectionId
            // The logger is this kind's only scope dependency, so building it needs no other
            // definitions.
            val analyticsLogger = scope.get<AnalyticsLogger>()
            PromotionsViewModel(
                initialSelectionId,
                initParams.initialServiceId,
                initParams.initialServiceName,
                initParams.initialSpecialityId,
                initParams.initialAgeType,
                initParams.initialScreen,
                initParams.placeFilters,
                analyticsLogger,
            )
        }
        3 -> {
            // personId may be null, but its position must still be present in the parameters.
            val (personId: Int?) = parameters
            // androidApplication() only succeeds if the Koin application was started with an
            // Android context.
            val application = scope.androidApplication()
            // Kinds that ask the scope for a SavedStateHandle can only be resolved where the scope
            // can supply one. A plain lookup with no handle available fails here.
            val savedStateHandle = scope.get<SavedStateHandle>()
            val getPublicProfileUseCase = scope.get<GetPublicProfileUseCase>()
            val profileResponsesFactory = scope.get<ProfileResponsesFactory>()
            val toggleResponseLikeUseCase = scope.get<ToggleResponseLikeUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            PublicProfileViewModel(
                application,
                personId,
                savedStateHandle,
                getPublicProfileUseCase,
                profileResponsesFactory,
                toggleResponseLikeUseCase,
                analyticsLogger,
            )
        }
        4 -> {
            // Three positions: quizId, then forceQuizStart, then analyticsParams. Types differ
            // across all three, so putting them out of order fails at this line instead of passing
            // silently.
            val (quizId: Int, forceQuizStart: Boolean, analyticsParams: QuizAnalyticsParams) = parameters
            val application = scope.androidApplication()
            val getQuizUseCase = scope.get<GetQuizUseCase>()
            val startQuizUseCase = scope.get<StartQuizUseCase>()
            val finishQuizUseCase = scope.get<FinishQuizUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val createAppEventsUseCase = scope.get<CreateAppEventsUseCase>()
            QuizViewModel(
                application,
                quizId,
                forceQuizStart,
                analyticsParams,
                getQuizUseCase,
                startQuizUseCase,
                finishQuizUseCase,
                analyticsLogger,
                createAppEventsUseCase,
            )
        }
        5 -> {
            // This kind reads no caller values at all; any parameters passed are ignored.
            val savedStateHandle = scope.get<SavedStateHandle>()
            val quizzesFactory = scope.get<QuizzesFactory>()
            val getAppEventsUseCase = scope.get<GetAppEventsUseCase>()
            QuizListViewModel(
                savedStateHandle,
                quizzesFactory,
                getAppEventsUseCase,
            )
        }
        6 -> {
            val savedStateHandle = scope.get<SavedStateHandle>()
            // The view model's only dependency is the saved-state handle.
            QuizMainViewModel(
                savedStateHandle,
            )
        }
        7 -> {
            // The lifecycle comes from the caller, not the scope. It is the only value read from
            // the parameters, yet it goes into the third constructor position, between the
            // analytics logger and the banner event use case.
            val (lifecycle: Lifecycle) = parameters
            val application = scope.androidApplication()
            val analytics = scope.get<AnalyticsLogger>()
            val postBannerEventUseCase = scope.get<PostBannerEventUseCase>()
            RateAppDialogControllerImpl(
                application,
                analytics,
                lifecycle,
                postBannerEventUseCase,
            )
        }
        8 -> {
            // The caller supplies which recommendations screen is active. The other four
            // constructor arguments come from the scope.
            val (activeScreen: RecommendationsActiveScreen) = parameters
            val getPatientRecommendationsUseCase = scope.get<GetPatientRecommendationsUseCase>()
            val getRecommendationsFillPatientUseCase = scope.get<GetRecommendationsFillPatientUseCase>()
            val getPointsUseCase = scope.get<GetPointsUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            TypeRecommendationsViewModel(
                activeScreen,
                getPatientRecommendationsUseCase,
                getRecommendationsFillPatientUseCase,
                getPointsUseCase,
                analyticsLogger,
            )
        }
        9 -> {
            // The single caller value is the recommendation type parameters. It is passed first,
            // ahead of the scope-resolved use cases.
            val (recommendationType: TypeRecommendationParams) = parameters
            val getTypeRecommendationsUseCase = scope.get<GetTypeRecommendationsUseCase>()
            val hideRecommendationAction = scope.get<HideRecommendationAction>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            PatientRecommendationsViewModel(
                recommendationType,
                getTypeRecommendationsUseCase,
                hideRecommendationAction,
                analyticsLogger,
            )
        }
        10 -> {
            // Everything this view model gets comes from the caller's input. No scope lookups
            // happen for this kind.
            val (recommendationsInput: RecommendationsInput) = parameters
            RecommendationViewModel(
                recommendationsInput,
            )
        }
        11 -> {
            // The caller's order is showMirCard, emptyRequisites, referralProgramData,
            // visitScreenName, but the constructor takes visitScreenName before
            // referralProgramData. The caller must follow this destructuring order, not the
            // constructor's. The two leading Booleans share a type, so swapping them is never
            // caught.
            val (showMirCard: Boolean, emptyRequisites: Boolean, referralProgramData: ReferralProgramData, visitScreenName: StartFlow) =
                parameters
            val getReferralProgramDataUseCase = scope.get<GetReferralProgramDataUseCase>()
            ReferralViewModel(
                showMirCard,
                emptyRequisites,
                visitScreenName,
                referralProgramData,
                getReferralProgramDataUseCase,
            )
        }
        12 -> {
            // No caller values are read. The link generator resolved here is the same type kind 13
            // uses.
            val getInviteFriendInfoUseCase = scope.get<GetInviteFriendInfoUseCase>()
            val shareLinkGenerator = scope.get<ReferralLinkGenerator>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            InviteFriendViewModel(
                getInviteFriendInfoUseCase,
                shareLinkGenerator,
                analyticsLogger,
            )
        }
        13 -> {
            // The same pair as the last two positions of kind 11, with data first and the screen
            // name second. Callers must not reuse kind 11's argument list minus its Booleans
            // without checking this order.
            val (data: ReferralProgramData, visitScreenName: StartFlow) = parameters
            val getReferralProgramDataUseCase = scope.get<GetReferralProgramDataUseCase>()
            val shareLinkGenerator = scope.get<ReferralLinkGenerator>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            ReferralProgramViewModel(
                data,
                visitScreenName,
                getReferralProgramDataUseCase,
                shareLinkGenerator,
                analyticsLogger,
            )
        }
        14 -> {
            // Four positions are read: responseId, deepLinkData, startDestination, activity. The
            // constructor takes them in a different order, with scope values in between: activity
            // second, responseId seventh. Only the order read here binds the caller.
            val (responseId: Int, deepLinkData: SendPushStatusData, startDestination: PatientStartDestination, activity: Activity) =
                parameters
            val application = scope.androidApplication()
            val savedStateHandle = scope.get<SavedStateHandle>()
            val pushStatusSender = scope.get<PushStatusSender>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            // The repository is resolved by type. Which implementation arrives depends on the
            // scope's definitions.
            val responseDetailsRepository = scope.get<ResponseDetailsRepository>()
            ResponseDetailsMainViewModel(
                application,
                activity,
                savedStateHandle,
                deepLinkData,
                pushStatusSender,
                startDestination,
                responseId,
                analyticsLogger,
                responseDetailsRepository,
            )
        }
        15 -> {
            // The activity is resolved from the scope and used only as a SavedStateRegistryOwner.
            // This kind can therefore only be built in a scope that declares the
            // ResponseDetailsActivity instance; in any other scope the lookup fails.
            val savedStateOwner: SavedStateRegistryOwner = scope.get<ResponseDetailsActivity>()
            val getResponseUseCase = scope.get<GetResponseUseCase>()
            val getUserUseCase = scope.get<GetUserUseCase>()
            ResponseDetailsSavedStateRepository(
                savedStateOwner,
                getResponseUseCase,
                getUserUseCase,
            )
        }
        16 -> {
            // The router takes no caller values, only two scope dependencies.
            val appPrefs = scope.get<AppPrefsInteractor>()
            val customTabsManager = scope.get<CustomTabsManager>()
            DeepLinkRouterImpl(
                appPrefs,
                customTabsManager,
            )
        }
        // ClinicsSearchResultViewModel takes a snapshot SearchResult plus a StateFlow of the
        // filters, and a singleTypeMode flag, in that positional order.
        17 -> {
            // Values are not matched by type, so passing the StateFlow before the SearchResult
            // fails the cast at this line.
            val (searchResult: SearchResult, searchResultFlow: StateFlow<AllFilters>, singleTypeMode: Boolean) =
                parameters
            // This is the clinics variant. Kind 18 is built the same way but takes the
            // doctors-qualified FavoriteActions and a DoctorsFactory in place of the
            // ClinicsFactory.
            val favoriteActions = scope.get<FavoriteActions>(named("favoriteClinicsActions"))
            val clinicsFactory = scope.get<ClinicsFactory>()
            val getCurrentLocationUseCase = scope.get<GetCurrentLocationUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val getAppointmentModeUseCase = scope.get<GetAppointmentModeUseCase>()
            val getSelectionTutorialResultUseCase = scope.get<GetSelectionTutorialResultUseCase>()
            val getInAppUseCase = scope.get<GetInAppUseCase>()
            val getStaticBannersUseCase = scope.get<GetStaticBannersUseCase>()
            val postBannerClickUseCase = scope.get<PostBannerClickUseCase>()
            val promocodeCountDownTimer = scope.get<PromocodeCountDownTimer>()
            val getAbandonedCardsUseCase = scope.get<GetAbandonedCardsUseCase>()
            val getMorePointsPromoBannerUseCase = scope.get<GetMorePointsPromoBannerUseCase>()
            val setCustomizationSpecialityUseCase = scope.get<SetCustomizationSpecialityUseCase>()
            ClinicsSearchResultViewModel(
                favoriteActions,
                searchResult,
                searchResultFlow,
                singleTypeMode,
                clinicsFactory,
                getCurrentLocationUseCase,
                analyticsLogger,
                getAppointmentModeUseCase,
                getSelectionTutorialResultUseCase,
                getInAppUseCase,
                getStaticBannersUseCase,
                postBannerClickUseCase,
                promocodeCountDownTimer,
                getAbandonedCardsUseCase,
                getMorePointsPromoBannerUseCase,
                setCustomizationSpecialityUseCase,
            )
        }
        18 -> {
            val (searchResult: SearchResult, searchResultFlow: StateFlow<AllFilters>, singleTypeMode: Boolean) =
                parameters
            // The doctors qualifier keeps doctor favorites apart from the clinic favorites used by
            // kinds 1 and 17.
            val favoriteActions = scope.get<FavoriteActions>(named("favoriteDoctorsActions"))
            val doctorsFactory = scope.get<DoctorsFactory>()
            val getCurrentLocationUseCase = scope.get<GetCurrentLocationUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val getAppointmentModeUseCase = scope.get<GetAppointmentModeUseCase>()
            val getSelectionTutorialResultUseCase = scope.get<GetSelectionTutorialResultUseCase>()
            // The two banner use cases are fetched in the reverse order from kind 17, but they
            // reach the constructor in the same positions. The order of scope lookups does not
            // change what the constructor receives.
            val getStaticBannersUseCase = scope.get<GetStaticBannersUseCase>()
            val getInAppUseCase = scope.get<GetInAppUseCase>()
            val postBannerClickUseCase = scope.get<PostBannerClickUseCase>()
            val promocodeCountDownTimer = scope.get<PromocodeCountDownTimer>()
            val getAbandonedCardsUseCase = scope.get<GetAbandonedCardsUseCase>()
            val getMorePointsPromoBannerUseCase = scope.get<GetMorePointsPromoBannerUseCase>()
            val setCustomizationSpecialityUseCase = scope.get<SetCustomizationSpecialityUseCase>()
            DoctorsSearchResultViewModel(
                favoriteActions,
                searchResult,
                searchResultFlow,
                singleTypeMode,
                doctorsFactory,
                getCurrentLocationUseCase,
                analyticsLogger,
                getAppointmentModeUseCase,
                getSelectionTutorialResultUseCase,
                getInAppUseCase,
                getStaticBannersUseCase,
                postBannerClickUseCase,
                promocodeCountDownTimer,
                getAbandonedCardsUseCase,
                getMorePointsPromoBannerUseCase,
                setCustomizationSpecialityUseCase,
            )
        }
        19 -> {
            // The caller passes one WhereFilterViewModelInput.
            val (input: WhereFilterViewModelInput) = parameters
            // The input is taken apart by position through its six component functions. The local
            // names do not select anything, so reordering the input type's properties would change
            // what each local holds. For example, if cityId and startDest traded places, these
            // names would hold each other's values.
            val (filters, searchRequestInfo, analyticsParams, startDest, cityId, hasHigherEducation) = input
            // A CoroutineScope is resolved by type here, and kind 28 resolves it the same way.
            // Whether the two kinds receive the same scope object depends on how that type is
            // defined.
            val coroutineScope = scope.get<CoroutineScope>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val getPlacementsUseCase = scope.get<GetPlacementsUseCase>()
            val getOnboardingCityPlacementsUseCase = scope.get<GetOnboardingCityPlacementsUseCase>()
            val getCurrentLocationUseCase = scope.get<GetCurrentLocationUseCase>()
            val whereLocationInteractor = scope.get<WhereLocationInteractor>()
            val saveUsedMetroStationsUseCase = scope.get<SaveUsedMetroStationsUseCase>()
            val saveUsedCityDistrictsUseCase = scope.get<SaveUsedCityDistrictsUseCase>()
            WhereFilterViewModel(
                filters,
                searchRequestInfo,
                analyticsParams,
                startDest,
                cityId,
                hasHigherEducation,
                coroutineScope,
                analyticsLogger,
                getPlacementsUseCase,
                getOnboardingCityPlacementsUseCase,
                getCurrentLocationUseCase,
                whereLocationInteractor,
                saveUsedMetroStationsUseCase,
                saveUsedCityDistrictsUseCase,
            )
        }
        20 -> {
            // The caller passes the start-flow analytics params first and the last search type
            // second. The constructor takes lastSearchType first, so the caller must follow the
            // order read here.
            val (startFlowAnalyticsParams: StartFlowMainSearch, lastSearchType: PopularLinkSection) = parameters
            val application = scope.androidApplication()
            val searchUseCase = scope.get<SearchUseCase>()
            val removeSearchHistoryUseCase = scope.get<RemoveSearchHistoryUseCase>()
            val getSearchHistoryUseCase = scope.get<GetSearchHistoryUseCase>()
            val getPopularSearchingResultsUseCase = scope.get<GetPopularSearchingResultsUseCase>()
            val getRecentDoctorsClinicsUseCase = scope.get<GetRecentDoctorsClinicsUseCase>()
            val removeRecentDoctorsClinicsUseCase = scope.get<RemoveRecentDoctorsClinicsUseCase>()
            val getSearchRecommendationsUseCase = scope.get<GetSearchRecommendationsUseCase>()
            val setSegmentsUseCase = scope.get<SetSegmentsUseCase>()
            val getActualUserUseCase = scope.get<GetActualUserUseCase>()
            val changeCityUseCase = scope.get<ChangeCityUseCase>()
            val getBookingCopilotConfigUseCase = scope.get<GetBookingCopilotConfigUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            // Performance monitoring is the last scope dependency and the last constructor
            // argument.
            val performanceMonitoring = scope.get<PerformanceMonitoring>()
            SearchViewModel(
                application,
                lastSearchType,
                startFlowAnalyticsParams,
                searchUseCase,
                removeSearchHistoryUseCase,
                getSearchHistoryUseCase,
                getPopularSearchingResultsUseCase,
                getRecentDoctorsClinicsUseCase,
                removeRecentDoctorsClinicsUseCase,
                getSearchRecommendationsUseCase,
                setSegmentsUseCase,
                getActualUserUseCase,
                changeCityUseCase,
                getBookingCopilotConfigUseCase,
                analyticsLogger,
                performanceMonitoring,
            )
        }
        21 -> {
            // The whole search screen input comes from the caller as one value, the only
            // constructor argument.
            val (searchActivityInput: SearchActivityInput) =
                parameters
            NewSearchViewModel(
                searchActivityInput,
            )
        }
        22 -> {
            // The startup view model reads no caller values; all of its inputs come from the scope
            // or from ForceUpdateObserver.
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val getSessionUseCase = scope.get<GetSessionUseCase>()
            val isOnboardingCompletedUseCase = scope.get<IsOnboardingCompletedUseCase>()
            val isDeferredDeepLinkPropertySetUseCase = scope.get<IsDeferredDeepLinkPropertySetUseCase>()
            val setDeferredDeepLinkPropertyUseCase = scope.get<SetDeferredDeepLinkPropertyUseCase>()
            val remoteConfigInteractor = scope.get<RemoteConfigInteractor>()
            val fetchRemoteConfigUseCase = scope.get<FetchRemoteConfigUseCase>()
            // The update events are read directly from ForceUpdateObserver when the view model is
            // built, outside Koin, so a scope definition cannot substitute them.
            val forceUpdateObserver = ForceUpdateObserver.updateEvents
            val appsflyerInitializer = scope.get<AppsflyerInitializer>()
            val getPhoneMasksAndUpdateInMemoryDatabaseUseCase = scope.get<GetPhoneMasksAndUpdateInMemoryDatabaseUseCase>()
            val getOnboardingUseCase = scope.get<GetOnboardingUseCase>()
            // The Application is fetched as an ordinary typed definition through scope.get, not
            // through androidApplication(). It is resolved near the end but passed as the first
            // constructor argument.
            val context = scope.get<Application>()
            val appDataSourcePrefs = scope.get<AppDataSourcePrefs>()
            val visitsInteractor = scope.get<VisitsInteractor>()
            StartupViewModel(
                context,
                analyticsLogger,
                getSessionUseCase,
                isOnboardingCompletedUseCase,
                isDeferredDeepLinkPropertySetUseCase,
                setDeferredDeepLinkPropertyUseCase,
                remoteConfigInteractor,
                fetchRemoteConfigUseCase,
                forceUpdateObserver,
                appsflyerInitializer,
                getPhoneMasksAndUpdateInMemoryDatabaseUseCase,
                getOnboardingUseCase,
                appDataSourcePrefs,
                visitsInteractor,
            )
        }
        23 -> {
            // The caller supplies the stories input, and the constructor receives it after the
            // saved-state handle.
            val (inParams: StoriesActivityInput) = parameters
            val savedStateHandle = scope.get<SavedStateHandle>()
            val getStoryUseCase = scope.get<GetStoryUseCase>()
            val getPromoInAppUseCase = scope.get<GetPromoInAppUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            StoriesViewModel(
                savedStateHandle,
                inParams,
                getStoryUseCase,
                getPromoInAppUseCase,
                analyticsLogger,
            )
        }
        24 -> {
            // The position is read as a non-null Boolean, so null is not accepted here. Kind 25
            // reads the same-named value as nullable.
            val (fromBottomNav: Boolean) = parameters
            val getStoriesStudiesUseCase = scope.get<GetStoriesStudiesUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            StudiesViewModel(
                fromBottomNav,
                getStoriesStudiesUseCase,
                analyticsLogger,
            )
        }
        25 -> {
            // Nullable here: a caller may pass null for fromBottomNav, but the position itself
            // must exist.
            val (fromBottomNav: Boolean?) = parameters
            val savedStateHandle = scope.get<SavedStateHandle>()
            StudiesMainViewModel(
                fromBottomNav,
                savedStateHandle,
            )
        }
        26 -> {
            // One caller value, the screen the flow started from, plus one scope use case.
            val (visitScreenName: StartFlow) = parameters
            val getReferralInteractionUseCase = scope.get<GetReferralInteractionUseCase>()
            TelemedSuggestReferralProgramViewModel(
                visitScreenName,
                getReferralInteractionUseCase,
            )
        }
        27 -> {
            // The caller's ExaminationsInput is passed second, right after the application, ahead
            // of the saved-state handle.
            val (input: ExaminationsInput) = parameters
            val application = scope.androidApplication()
            val savedStateHandle = scope.get<SavedStateHandle>()
            val getPatientUseCase = scope.get<GetPatientUseCase>()
            val getTelemedRecommendationsUseCase = scope.get<GetTelemedRecommendationsUseCase>()
            val getPatientsUseCase = scope.get<GetPatientsUseCase>()
            val getDiseasesUseCase = scope.get<GetDiseasesUseCase>()
            val getBottomBarStateUseCase = scope.get<GetBottomNavTypeUseCase>()
            val analyticsProvider = scope.get<ExaminationsAnalyticsProvider>()
            ExaminationsViewModel(
                application,
                input,
                savedStateHandle,
                getPatientUseCase,
                getTelemedRecommendationsUseCase,
                getPatientsUseCase,
                getDiseasesUseCase,
                getBottomBarStateUseCase,
                analyticsProvider,
            )
        }
        28 -> {
            val application = scope.androidApplication()
            // This is the only kind that finds its caller value by type rather than by position.
            // The TelemedChatInput can sit anywhere in the parameters, but lookup fails if none is
            // present.
            val input = parameters.get<TelemedChatInput>()
            val savedStateHandle = scope.get<SavedStateHandle>()
            val telemedChatSocketHandler = scope.get<TelemedChatSocketHandler>()
            val createConversationUseCase = scope.get<CreateConversationUseCase>()
            val getConversationUseCase = scope.get<GetConversationUseCase>()
            val conversationEventsMediatorFactory = scope.get<ConversationEventsMediatorFactory>()
            val conversationsDao = scope.get<ConversationsDao>()
            val sendConversationMessageUseCase = scope.get<SendConversationMessageUseCase>()
            val sendConversationMedDocUseCase = scope.get<SendConversationMedDocUseCase>()
            val resendLocalMessageUseCase = scope.get<ResendLocalMessageUseCase>()
            val removeLocalMessageUseCase = scope.get<RemoveLocalMessageUseCase>()
            val appPrefsInteractor = scope.get<AppPrefsInteractor>()
            val markMessageViewedUseCase = scope.get<MarkMessageViewedUseCase>()
            val getWorkStatusUseCase = scope.get<GetWorkStatusUseCase>()
            val uploadConversationAttachmentUseCase = scope.get<UploadConversationAttachmentUseCase>()
            val getProgressFileUploadUseCase = scope.get<GetProgressFileUploadUseCase>()
            val cleanupLocalEventsUseCase = scope.get<CleanupLocalEventsUseCase>()
            val reuploadLocalAttachmentUseCase = scope.get<ReuploadLocalAttachmentUseCase>()
            val getMessagesCountByUserUseCase = scope.get<GetMessagesCountByUserUseCase>()
            val getUnreadMessagesCountUseCase = scope.get<GetUnreadMessagesCountUseCase>()
            val openConversationUseCase = scope.get<OpenConversationUseCase>()
            val getConversationDraftUseCase = scope.get<GetConversationDraftUseCase>()
            val saveConversationDraftUseCase = scope.get<SaveConversationDraftUseCase>()
            val endConversationUseCase = scope.get<EndConversationUseCase>()
            val getConversationCloseStatusUseCase = scope.get<GetConversationCloseStatusUseCase>()
            val getConversationSymptomatorProfileUseCase = scope.get<GetConversationSymptomatorProfileUseCase>()
            val getAppEventsUseCase = scope.get<GetAppEventsUseCase>()
            val createAppEventsUseCase = scope.get<CreateAppEventsUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val pushStatusSender = scope.get<PushStatusSender>()
            // The chat view model gets whatever CoroutineScope the scope supplies, the same type
            // kind 19 resolves.
            val chatScope = scope.get<CoroutineScope>()
            val removeMessageUseCase = scope.get<RemoveMessageUseCase>()
            val editMessageUseCase = scope.get<EditMessageUseCase>()
            val getRecentlySentFilesUseCase = scope.get<GetRecentlySentFilesUseCase>()
            val getAvailableTutorialsByChatUseCase = scope.get<GetAvailableTutorialsByChatUseCase>()
            val markTutorialShownUseCase = scope.get<MarkTutorialShownUseCase>()
            val closeTutorialUseCase = scope.get<CloseTutorialUseCase>()
            val getExtendedUserSubscriptionUseCase = scope.get<GetExtendedUserSubscriptionUseCase>()
            val isChatExpressFeedbackAvailableUseCase = scope.get<IsChatExpressFeedbackAvailableUseCase>()
            val sendConversationResponseUseCase = scope.get<SendConversationResponseUseCase>()
            val getUserUseCase = scope.get<GetUserUseCase>()
            // Constructor positions do not follow the order of lookups above. For instance,
            // createAppEventsUseCase is passed before getAppEventsUseCase even though it is
            // resolved after it. When editing, match this argument list against the constructor
            // rather than against the lookups.
            TelemedChatViewModel(
                application,
                input,
                savedStateHandle,
                telemedChatSocketHandler,
                createConversationUseCase,
                getConversationUseCase,
                conversationEventsMediatorFactory,
                conversationsDao,
                sendConversationMessageUseCase,
                sendConversationMedDocUseCase,
                resendLocalMessageUseCase,
                removeLocalMessageUseCase,
                appPrefsInteractor,
                markMessageViewedUseCase,
                getWorkStatusUseCase,
                uploadConversationAttachmentUseCase,
                getProgressFileUploadUseCase,
                cleanupLocalEventsUseCase,
                reuploadLocalAttachmentUseCase,
                getMessagesCountByUserUseCase,
                getUnreadMessagesCountUseCase,
                openConversationUseCase,
                getConversationDraftUseCase,
                saveConversationDraftUseCase,
                endConversationUseCase,
                getConversationCloseStatusUseCase,
                getConversationSymptomatorProfileUseCase,
                createAppEventsUseCase,
                getAppEventsUseCase,
                analyticsLogger,
                pushStatusSender,
                chatScope,
                removeMessageUseCase,
                editMessageUseCase,
                getRecentlySentFilesUseCase,
                getAvailableTutorialsByChatUseCase,
                markTutorialShownUseCase,
                closeTutorialUseCase,
                getExtendedUserSubscriptionUseCase,
                isChatExpressFeedbackAvailableUseCase,
                sendConversationResponseUseCase,
                getUserUseCase,
            )
        }
        else -> {
            // Any kind outside 0 to 28 lands here without an error. A mistyped kind therefore
            // builds this view model silently instead of failing. No caller values are read, and
            // the favorites come from the telemed-qualified FavoriteActions.
            val savedStateHandle = scope.get<SavedStateHandle>()
            val favoriteTelemedDoctorsActions = scope.get<FavoriteActions>(named("favoriteTelemedDoctorsActions"))
            val createAppEventsUseCase = scope.get<CreateAppEventsUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            AddFavoriteSuggestViewModel(
                savedStateHandle,
                favoriteTelemedDoctorsActions,
                createAppEventsUseCase,
                analyticsLogger,
            )
        }
    }
}
