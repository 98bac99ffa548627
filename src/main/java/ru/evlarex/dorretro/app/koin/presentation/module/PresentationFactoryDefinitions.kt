/*
 * Builds the presentation objects for one set of Koin definitions, choosing what to build from a
 * `definitionIndex` fixed when the instance is created. Koin calls `invoke` with two arguments:
 * the resolving `Scope`, which supplies shared dependencies through `get` and `getOrNull`, and a
 * `ParametersHolder`, which carries the values the caller passed at injection time. Most branches
 * build a screen view model. Indices 19 to 25 instead return a `Validator` paired with its error
 * message. Several view model branches read `Pair<Validator, String>` values back from the scope
 * by `KoinValidatorsType` qualifier, which is the same shape the validator branches return. Each
 * call constructs a new view model or pair, but the dependencies it pulls from the scope may be
 * shared instances.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Activity
import android.app.Application

import androidx.lifecycle.SavedStateHandle

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ru.evlarex.data.net.telemed.ConversationsFactory
import ru.evlarex.data.net.telemed.FaqFactory
import ru.evlarex.data.net.telemed.OperatorsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerUseCase
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.helpers.ParseLinkUseCase
import ru.evlarex.domain.library.links.GetArticlePopularLinksUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.main.FetchClosestAppointmentUseCase
import ru.evlarex.domain.patients.CreatePatientUseCase
import ru.evlarex.domain.patients.GetMedCardAnswersUseCase
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCase
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCase
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.GetAddToFavoriteSuggestUseCase
import ru.evlarex.domain.telemed.GetConversationUseCase
import ru.evlarex.domain.telemed.GetConversationsDataUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetDraftsUseCase
import ru.evlarex.domain.telemed.GetOperatorsSpecialitiesUseCase
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsPromoCodeUseCase
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsUseCase
import ru.evlarex.domain.telemed.GetPatientFiltersUseCase
import ru.evlarex.domain.telemed.GetPayWallMiniReviewsUseCase
import ru.evlarex.domain.telemed.GetPayWallNumbersListUseCase
import ru.evlarex.domain.telemed.GetPayWallPointsSliderUseCase
import ru.evlarex.domain.telemed.GetPayWallShortListUseCase
import ru.evlarex.domain.telemed.GetPlusSectionsDataUseCase
import ru.evlarex.domain.telemed.GetSpecialitiesFiltersUseCase
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateSubscriptionLimitsUseCase
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.domain.tutorial.IsScreenshotTutorialCompletedUseCase
import ru.evlarex.domain.tutorial.SetSelectionTutorialResultUseCase
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.widget.CreateWidgetUseCase
import ru.evlarex.domain.widget.GetWidgetAppointmentUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionViewModel
import ru.evlarex.dorretro.presentation.telemed.TelemedViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.detail.TelemedAttachmentDetailViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf.PdfAttachmentDetailViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown.UnknownAttachmentDetailViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.user.EnterUserNameViewModel
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryViewModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersViewModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData
import ru.evlarex.dorretro.presentation.telemed.discountdetails.PartnerDiscountDetailsViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData
import ru.evlarex.dorretro.presentation.telemed.faq.FaqViewModel
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedCreateFeedbackViewModel
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCustomCategoryViewModel
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInfoViewModel
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.InAppEventHandler
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalyticsProvider
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusMainViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusSuggestsManager
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.TutorialsManager
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusViewModelParams
import ru.evlarex.dorretro.presentation.tutorial.ScreenshotArgs
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.evlarex.dorretro.presentation.webView.WebViewParams
import ru.evlarex.dorretro.presentation.webView.WebViewViewModel
import ru.evlarex.dorretro.presentation.widget.configuration.AppointmentWidgetConfigureViewModel
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.model.DeepLinkData
import ru.dorretro.core.ui.validators.AuthPhoneNumberValidator
import ru.dorretro.core.ui.validators.DateRangeProvider
import ru.dorretro.core.ui.validators.DateValidator
import ru.dorretro.core.ui.validators.DefaultDateRangeProviderImpl
import ru.dorretro.core.ui.validators.DefaultTextToDateConverterImpl
import ru.dorretro.core.ui.validators.EmailValidator
import ru.dorretro.core.ui.validators.NotEmptyCountValidator
import ru.dorretro.core.ui.validators.NotEmptyValidator
import ru.dorretro.core.ui.validators.PatternValidator
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.validators.TextToDateConverter
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContractNavigator

/**
 * Each instance stands for one definition, and its index decides on every call which object
 * `invoke` returns. For example, `PresentationFactoryDefinitions(13)` always yields a
 * `FaqViewModel`. Indices 0 to 26 each have their own branch. Any other value, such as 40 or -1,
 * falls through to the widget configuration branch instead of failing.
 */
@Suppress("MagicNumber", "LongMethod", "LargeClass")
class PresentationFactoryDefinitions(val definitionIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed `Any`, so nothing here checks that a branch's object matches the type it
     * is registered under. Pairing an index with the wrong definition only shows up where the
     * result is used. `it` is the caller's parameter holder, and `scope` is where all other
     * dependencies are resolved.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any = when (definitionIndex) {
        0 -> {
            // Everything this screen needs from the caller arrives in a single
            // `DorretroPlusViewModelParams`, so it must be the first and only positional
            // parameter.
            val (params: DorretroPlusViewModelParams) = it

            // Each dependency is resolved before the constructor call. A missing binding therefore
            // makes `scope.get` throw before any part of the view model exists.
            val app = scope.androidApplication()
            val startScreen = params.startDestination
            val startFlowAnalyticName = params.startFlowAnalyticName
            val promocode = params.promocode
            val inApp = params.getInApp
            val startFlow: StartFlow = params.startFlow
            val scrollTo: ScrollTo? = params.scrollTo
            // `scrollTo` and `deepLinkData` are nullable and are forwarded unchanged; no default
            // is substituted here when they are absent.
            val parsedLinkType: DeepLinkData? = params.deepLinkData
            val getPlusSectionsDataUseCase = scope.get<GetPlusSectionsDataUseCase>()
            val getConversationsDataUseCase = scope.get<GetConversationsDataUseCase>()
            val getConversationUseCase = scope.get<GetConversationUseCase>()
            val getTariffsUseCase = scope.get<GetTariffsUseCase>()
            val resumeSubscriptionsUseCase = scope.get<ResumeSubscriptionsUseCase>()
            val getActualUserUseCase = scope.get<GetActualUserUseCase>()
            val getAppEventsUseCase = scope.get<GetAppEventsUseCase>()
            val createAppEventsUseCase = scope.get<CreateAppEventsUseCase>()
            val getInAppUseCase = scope.get<GetInAppUseCase>()
            val getUrgentAppointmentsBannerUseCase = scope.get<GetUrgentAppointmentsBannerUseCase>()
            val screenViewUseCase = scope.get<ScreenViewUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val appPrefsInteractor = scope.get<AppPrefsInteractor>()
            // This is a `CoroutineScope` resolved from Koin and passed to the view model parameter
            // named `scope`. It is not the Koin `Scope` that `invoke` receives, even though the
            // names match.
            val coroutineScope = scope.get<CoroutineScope>()
            val inAppEventHandler = scope.get<InAppEventHandler>()
            val tutorialsManager = scope.get<TutorialsManager>()
            val getSessionUseCase = scope.get<GetSessionUseCase>()
            val dorretroPlusAnalyticsProvider = scope.get<DorretroPlusAnalyticsProvider>()
            val dorretroPlusSuggestsManager = scope.get<DorretroPlusSuggestsManager>()
            val getPayWallMiniReviewsUseCase = scope.get<GetPayWallMiniReviewsUseCase>()
            val getPayWallPointsSliderUseCase = scope.get<GetPayWallPointsSliderUseCase>()
            val getPayWallShortListUseCase = scope.get<GetPayWallShortListUseCase>()
            val getPayWallNumbersListUseCase = scope.get<GetPayWallNumbersListUseCase>()
            val getDraftConnectTimeUseCase = scope.get<GetDraftConnectTimeUseCase>()
            val getDraftsUseCase = scope.get<GetDraftsUseCase>()
            val getSymptomatorQuestionsUseCase = scope.get<GetSymptomatorQuestionsUseCase>()
            val updateSubscriptionLimitsUseCase = scope.get<UpdateSubscriptionLimitsUseCase>()
            val performanceMonitoring = scope.get<PerformanceMonitoring>()
            val remoteConfigInteractor = scope.get<RemoteConfigInteractor>()

            // The arguments are named, so their order here does not need to follow the
            // constructor. Adding a constructor parameter without a default still requires a
            // matching entry here.
            DorretroPlusViewModel(
                app = app,
                startDestination = startScreen,
                startFlow = startFlow,
                scrollTo = scrollTo,
                startFlowAnalyticName = startFlowAnalyticName,
                inApp = inApp,
                parsedLinkType = parsedLinkType,
                promocode = promocode,
                getPlusSectionsDataUseCase = getPlusSectionsDataUseCase,
                getConversationsDataUseCase = getConversationsDataUseCase,
                getConversationUseCase = getConversationUseCase,
                getTariffsUseCase = getTariffsUseCase,
                resumeSubscriptionsUseCase = resumeSubscriptionsUseCase,
                getActualUserUseCase = getActualUserUseCase,
                getAppEventsUseCase = getAppEventsUseCase,
                createAppEventsUseCase = createAppEventsUseCase,
                getInAppUseCase = getInAppUseCase,
                getUrgentAppointmentsBannerUseCase = getUrgentAppointmentsBannerUseCase,
                screenViewUseCase = screenViewUseCase,
                appPrefsInteractor = appPrefsInteractor,
                scope = coroutineScope,
                inAppEventHandler = inAppEventHandler,
                tutorialsManager = tutorialsManager,
                analyticsLogger = analyticsLogger,
                getSessionUseCase = getSessionUseCase,
                dorretroPlusAnalyticsProvider = dorretroPlusAnalyticsProvider,
                dorretroPlusSuggestsManager = dorretroPlusSuggestsManager,
                getPayWallMiniReviewsUseCase = getPayWallMiniReviewsUseCase,
                getPayWallPointsSliderUseCase = getPayWallPointsSliderUseCase,
                getPayWallShortListUseCase = getPayWallShortListUseCase,
                getPayWallNumbersListUseCase = getPayWallNumbersListUseCase,
                getDraftConnectTimeUseCase = getDraftConnectTimeUseCase,
                getDraftsUseCase = getDraftsUseCase,
                getSymptomatorQuestionsUseCase = getSymptomatorQuestionsUseCase,
                updateSubscriptionLimitsUseCase = updateSubscriptionLimitsUseCase,
                performanceMonitoring = performanceMonitoring,
                remoteConfigInteractor = remoteConfigInteractor,
            )
        }

        1 -> {
            val app = scope.androidApplication()

            // The validator map is keyed by `Validator`, with the error message as the
            // value. It is built from the pair registered under the `NotEmpty` qualifier, so that
            // qualifier must be bound to a `Pair<Validator, String>`.
            val propertyValidators = mapOf(
                scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)),
            )
            // `SavedStateHandle` is resolved through the scope in this branch. Branches 9 and 10
            // instead take it from the caller's parameters.
            val savedStateHandle = scope.get<SavedStateHandle>()
            val analyticsLogger = scope.get<AnalyticsLogger>()

            val getDraftConnectTimeUseCase = scope.get<GetDraftConnectTimeUseCase>()

            val createDraftUseCase = scope.get<CreateDraftUseCase>()

            val getExtendedUserSubscriptionUseCase = scope.get<GetExtendedUserSubscriptionUseCase>()

            val updateDraftUseCase = scope.get<UpdateDraftUseCase>()

            // The single-entry map is wrapped in `ValidatorWrapper`, so this view model applies
            // only the `NotEmpty` rule, with that pair's message.
            NavigatorCustomCategoryViewModel(
                app = app,
                validatorWrapper = ValidatorWrapper(propertyValidators),
                state = savedStateHandle,
                analyticsLogger = analyticsLogger,
                getDraftConnectTimeUseCase = getDraftConnectTimeUseCase,
                createDraftUseCase = createDraftUseCase,
                updateDraftUseCase = updateDraftUseCase,
                getExtendedUserSubscriptionUseCase = getExtendedUserSubscriptionUseCase,
            )
        }

        2 -> {
            // The caller must pass a `PatientFormMainInput` as the first positional parameter. If
            // it is missing or of another type, the typed destructuring makes Koin fail the
            // resolution.
            val (patientFormMainInput: PatientFormMainInput) = it
            val app = scope.androidApplication()

            // The string is read once through the application context while the view model is
            // built, so the view model holds plain text rather than a resource id. `errorTitle`
            // below is obtained the same way.
            val noPermissionErrorMessage = scope.androidContext().getString(R.string.all_error_no_permission)

            // `propertyValidators` and `propertyDateValidators` are separate maps, and the
            // `NotEmpty` pair appears in both. The first map has one entry. The second has two
            // when the `NotEmpty` and `Date` keys differ, and one when they do not.
            val propertyValidators = mapOf(
                scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)),
            )

            // Two pairs go into one map. If both qualifiers ever returned the same
            // `Validator` key, `mapOf` would keep only the later pair, and the `NotEmpty`
            // check would be lost.
            val propertyDateValidators = mapOf(
                scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)),
                scope.get<Pair<Validator, String>>(named(KoinValidatorsType.Date)),
            )

            // The remaining dependencies come from the scope; only `PatientFormMainInput` comes
            // from the caller.
            val savedStateHandle = scope.get<SavedStateHandle>()
            val getPatientUseCase = scope.get<GetPatientUseCase>()
            val createPatientUseCase = scope.get<CreatePatientUseCase>()

            val updatePatientUseCase = scope.get<UpdatePatientUseCase>()
            val updatePointsUseCase = scope.get<UpdatePointsUseCase>()

            val errorTitle = scope.androidContext().getString(R.string.all_error_title)
            val analyticsLogger = scope.get<AnalyticsLogger>()

            // These arguments are positional, so their order must follow the constructor's
            // parameter order. Two `String` messages and two validator maps sit among them, and
            // swapping either pair would still compile while mixing up their roles.
            PatientFormMainInfoViewModel(
                app,
                noPermissionErrorMessage,
                propertyValidators,
                propertyDateValidators,
                patientFormMainInput,
                savedStateHandle,
                getPatientUseCase,
                createPatientUseCase,
                updatePatientUseCase,
                updatePointsUseCase,
                errorTitle,
                analyticsLogger,
            )
        }

        3 -> {
            // Here `Application` is fetched with a plain `get` by type instead of
            // `androidApplication()`. Either way, an `Application` binding must be present in the
            // scope.
            val application = scope.get<Application>()
            val savedStateHandle = scope.get<SavedStateHandle>()
            val getMedCardQuestionsUseCase = scope.get<GetMedCardQuestionsUseCase>()
            val getMedCardAnswersUseCase = scope.get<GetMedCardAnswersUseCase>()
            val updateMedCardAnswersUseCase = scope.get<UpdateMedCardAnswersUseCase>()
            val createDraftUseCase = scope.get<CreateDraftUseCase>()
            val updateDraftUseCase = scope.get<UpdateDraftUseCase>()
            val getDraftConnectTimeUseCase = scope.get<GetDraftConnectTimeUseCase>()
            val getExtendedUserSubscriptionUseCase = scope.get<GetExtendedUserSubscriptionUseCase>()

            // The arguments are positional. The three draft use cases and the subscription use
            // case must stay in the constructor's order, and this branch passes nothing from the
            // caller.
            PatientFormMeasurementsViewModel(
                application,
                savedStateHandle,
                getMedCardQuestionsUseCase,
                getMedCardAnswersUseCase,
                updateMedCardAnswersUseCase,
                createDraftUseCase,
                updateDraftUseCase,
                getDraftConnectTimeUseCase,
                getExtendedUserSubscriptionUseCase,
            )
        }

        4 -> {
            // `StartFlow` must arrive as the first positional parameter. The other seven
            // dependencies come from the scope.
            val (startFlow: StartFlow) = it
            val app = scope.androidApplication()

            val savedStateHandle = scope.get<SavedStateHandle>()
            val conversationsFactory = scope.get<ConversationsFactory>()
            val getAppEventsUseCase = scope.get<GetAppEventsUseCase>()
            val getPatientFiltersUseCase = scope.get<GetPatientFiltersUseCase>()
            val getSpecialitiesFiltersUseCase = scope.get<GetSpecialitiesFiltersUseCase>()

            val analyticsLogger = scope.get<AnalyticsLogger>()

            // The arguments are positional, with `startFlow` second, right after the application;
            // reordering the constructor means reordering this list.
            ConversationHistoryViewModel(
                app,
                startFlow,
                savedStateHandle,
                conversationsFactory,
                getAppEventsUseCase,
                getPatientFiltersUseCase,
                getSpecialitiesFiltersUseCase,
                analyticsLogger,
            )
        }

        5 -> {
            // This branch is built only from the caller's `ConversationFiltersInitialData` and
            // resolves nothing from the scope.
            val (conversationFiltersInitialData: ConversationFiltersInitialData) = it

            ConversationsFiltersViewModel(conversationFiltersInitialData)
        }

        6 -> {
            val savedStateHandle = scope.get<SavedStateHandle>()

            // The only dependency is the scope's `SavedStateHandle`.
            DorretroPlusMainViewModel(savedStateHandle)
        }

        7 -> {
            // The initial filter data is the first positional parameter, and the analytics logger
            // comes from the scope.
            val (initialData: DoctorsFiltersInitialData) = it
            val analyticsLogger = scope.get<AnalyticsLogger>()

            DoctorsFiltersViewModel(initialData, analyticsLogger)
        }

        8 -> {
            val application = scope.androidApplication()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            // As in branch 1, a single `NotEmpty` pair is wrapped in `ValidatorWrapper`, so
            // feedback text is checked only for emptiness, with that pair's message.
            val propertyFeedbackValidators = mapOf(
                scope.get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)),
            )
            val savedStateHandle = scope.get<SavedStateHandle>()
            val getUserUseCase = scope.get<GetUserUseCase>()
            val sendConversationResponseUseCase = scope.get<SendConversationResponseUseCase>()
            val getAddToFavoriteSuggestUseCase = scope.get<GetAddToFavoriteSuggestUseCase>()

            TelemedCreateFeedbackViewModel(
                application = application,
                validatorWrapper = ValidatorWrapper(propertyFeedbackValidators),
                savedStateHandle = savedStateHandle,
                analyticsLogger = analyticsLogger,
                getUserUseCase = getUserUseCase,
                sendConversationResponseUseCase = sendConversationResponseUseCase,
                getAddToFavoriteSuggestUseCase = getAddToFavoriteSuggestUseCase,
            )
        }

        9 -> {
            // `Activity` and `SavedStateHandle` are looked up among the caller's parameters by
            // type rather than by position or from the scope. The caller must therefore pass both.
            // Only `PushStatusSender` comes from the scope.
            val activity = it.get<Activity>()
            val getPushStatusSenderUseCase = scope.get<PushStatusSender>()
            val savedStateHandle = it.get<SavedStateHandle>()

            TelemedViewModel(
                activity,
                getPushStatusSenderUseCase,
                savedStateHandle,
            )
        }

        10 -> {
            // As in branch 9, the handle is taken from the caller's parameters, so building this
            // view model without passing one fails.
            val savedStateHandle = it.get<SavedStateHandle>()

            TelemedAttachmentDetailViewModel(savedStateHandle)
        }

        11 -> {
            val app = scope.androidApplication()

            // The `ChatAttachment` is looked up among the caller's parameters by type, while the
            // download use case and the `CoroutineScope` come from the scope.
            val attachment = it.get<ChatAttachment>()
            val downloadUseCase = scope.get<DownloadFileUseCase>()
            val coroutineScope = scope.get<CoroutineScope>()

            PdfAttachmentDetailViewModel(app, attachment, downloadUseCase, coroutineScope)
        }

        12 -> {
            val app = scope.androidApplication()

            // Same inputs as branch 11 except that no `CoroutineScope` is resolved or passed.
            val attachment = it.get<ChatAttachment>()
            val downloadUseCase = scope.get<DownloadFileUseCase>()

            UnknownAttachmentDetailViewModel(app, attachment, downloadUseCase)
        }

        13 -> {
            val app = scope.androidApplication()

            // No caller parameters are read; the FAQ factory and the logger both come from the
            // scope.
            val factory = scope.get<FaqFactory>()
            val analyticsLogger = scope.get<AnalyticsLogger>()

            FaqViewModel(app, factory, analyticsLogger)
        }

        14 -> {
            val savedStateHandle = scope.get<SavedStateHandle>()
            // The qualifier string must match exactly the name under which this `FavoriteActions`
            // is bound. A `FavoriteActions` registered under any other name is not picked up here.
            val favoriteTelemedDoctorsActions = scope.get<FavoriteActions>(named("favoriteTelemedDoctorsActions"))
            val operatorsFactory = scope.get<OperatorsFactory>()
            val getActualUserUseCase = scope.get<GetActualUserUseCase>()
            val getUserSubscriptionUseCase = scope.get<GetUserSubscriptionUseCase>()
            val getExtendedUserSubscriptionUseCase = scope.get<GetExtendedUserSubscriptionUseCase>()
            val getOperatorsSpecialitiesUseCase = scope.get<GetOperatorsSpecialitiesUseCase>()
            val appPrefsInteractor = scope.get<AppPrefsInteractor>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val getAppEventsUseCase = scope.get<GetAppEventsUseCase>()

            // Ten positional arguments follow the constructor's order. The user and subscription
            // use cases are adjacent and distinct types, so a reordering mistake between them is
            // caught at compile time.
            TelemedDoctorsViewModel(
                savedStateHandle,
                favoriteTelemedDoctorsActions,
                operatorsFactory,
                getActualUserUseCase,
                getUserSubscriptionUseCase,
                getExtendedUserSubscriptionUseCase,
                getOperatorsSpecialitiesUseCase,
                appPrefsInteractor,
                analyticsLogger,
                getAppEventsUseCase,
            )
        }

        15 -> {
            val savedStateHandle = scope.get<SavedStateHandle>()
            val getPartnerDiscountDetailsUseCase = scope.get<GetPartnerDiscountDetailsUseCase>()
            val getPartnerDiscountDetailsPromoCodeUseCase = scope.get<GetPartnerDiscountDetailsPromoCodeUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()

            // All four dependencies come from the scope and are passed positionally.
            PartnerDiscountDetailsViewModel(
                savedStateHandle,
                getPartnerDiscountDetailsUseCase,
                getPartnerDiscountDetailsPromoCodeUseCase,
                analyticsLogger,
            )
        }

        16 -> {
            // The screen takes no caller parameters; only the user info use case is resolved.
            val changeUserInfoUseCase = scope.get<ChangeUserInfoUseCase>()

            EnterUserNameViewModel(changeUserInfoUseCase)
        }

        17 -> {
            // `ScreenshotArgs` must be the first positional parameter.
            val (args: ScreenshotArgs) = it
            val isScreenshotTutorialCompletedUseCase = scope.get<IsScreenshotTutorialCompletedUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()

            TutorialScreenshotViewModel(args, isScreenshotTutorialCompletedUseCase, analyticsLogger)
        }

        18 -> {
            // Neither dependency depends on the caller; both come from the scope.
            val setSelectionTutorialResultUseCase = scope.get<SetSelectionTutorialResultUseCase>()
            val analyticsLogger = scope.get<AnalyticsLogger>()

            TutorialSelectionViewModel(setSelectionTutorialResultUseCase, analyticsLogger)
        }
        /**
         * Provides default implementation of [Validator] that checks for non empty fields.
         */
        19 -> NotEmptyValidator() to
            scope.androidContext().getString(R.string.all_error_title)

        /**
         * Provides default implementation of [Validator] that checks for non empty fields.
         */
        20 -> {
            // This is the same validator as the branch above, but the message comes from the
            // caller's first parameter instead of the `all_error_title` resource. One rule can
            // therefore carry different texts per binding.
            val (errorMessage: String) = it
            NotEmptyValidator() to errorMessage
        }

        /**
         * Provides default implementation of [Validator] that matches a case-insensitive pattern
         * read from resources.
         */
        21 -> {
            // The regex text is read from resources and compiled with `CASE_INSENSITIVE` on every
            // resolution. If that resource held an invalid pattern, `Pattern.compile` would throw
            // here.
            val context = scope.androidContext()
            val regexString = context.getString(R.string.telemed_patient_form_create_error_email_regex)
            val pattern = Pattern.compile(regexString, Pattern.CASE_INSENSITIVE)
            // `to` builds a `Pair` with the validator first and the message second, which is the
            // shape view model branches read back by qualifier.
            PatternValidator(pattern) to
                context.getString(R.string.telemed_patient_form_create_error_email)
        }

        /**
         * Provides default implementation of [Validator] that checks for a count of non empty fields.
         */
        22 -> {
            // Two positional parameters are read, an `Int` count first and then a `String`
            // message. Passing `(3, "text")` yields `NotEmptyCountValidator(3)` paired with
            // `"text"`, while passing them in the other order fails the typed destructuring.
            val (size: Int, errorMessage: String) = it
            NotEmptyCountValidator(size) to errorMessage
        }

        /**
         * Provides default implementation of [Validator] that checks for a valid phone number.
         */
        23 -> {
            // The phone validator is given the Android context, and its message is the
            // `auth_partial_sms_error` string read from that same context.
            val context = scope.androidContext()
            AuthPhoneNumberValidator(context) to
                context.getString(R.string.auth_partial_sms_error)
        }

        // Every resolution pairs a new `EmailValidator` with a freshly read message (its companion
        // object is no `Validator`).
        24 -> {
            EmailValidator() to
                scope.androidContext().getString(R.string.profile_edit_email_error)
        }

        25 -> {
            // `TextToDateConverter` is an optional binding. `getOrNull` returns null when none is
            // registered, and `DefaultTextToDateConverterImpl` is built instead, so this branch
            // resolves whether or not the binding exists.
            val converter = scope.getOrNull<TextToDateConverter>()
                ?: DefaultTextToDateConverterImpl()
            // The declared `DateRangeProvider` type is what lets `getOrNull()` infer its type
            // argument. The default provider is used under the same rule as the converter above.
            val dateRangeProvider: DateRangeProvider =
                scope.getOrNull() ?: DefaultDateRangeProviderImpl()

            DateValidator(converter, dateRangeProvider) to
                scope.androidContext().getString(R.string.error_date)
        }

        26 -> {
            // Four positional parameters are read by index: `url`, `title`, `LibraryCardParams`
            // and `WebViewParams`. Both `url` and `title` are `String`, so a caller that swaps
            // them is not detected.
            val (
                url: String,
                title: String,
                libraryCardParams: LibraryCardParams,
                libraryParams: WebViewParams,
            ) = it
            // Each `scope.get()` infers its type from the declared variable type, so changing a
            // declaration changes what is resolved.
            val analyticsLogger: AnalyticsLogger = scope.get()
            val parseLinkUseCase: ParseLinkUseCase = scope.get()
            val getArticlePopularLinksUseCase: GetArticlePopularLinksUseCase = scope.get()
            val getInAppUseCase: GetInAppUseCase = scope.get()
            val getActualUserUseCase: GetActualUserUseCase = scope.get()
            WebViewViewModel(
                url,
                title,
                libraryCardParams,
                libraryParams,
                analyticsLogger,
                parseLinkUseCase,
                getArticlePopularLinksUseCase,
                getInAppUseCase,
                getActualUserUseCase,
            )
        }

        else -> {
            // Reached for any index not matched above. The first positional parameter must be the
            // widget's `Int` id.
            val (appWidgetId: Int) = it
            val app = scope.androidApplication()
            val createWidgetUseCase: CreateWidgetUseCase = scope.get()
            val fetchClosestAppointmentUseCase: FetchClosestAppointmentUseCase = scope.get()
            val getWidgetAppointmentUseCase: GetWidgetAppointmentUseCase = scope.get()
            val appThemeProvider: AppThemeProvider = scope.get()
            val analyticsLogger: AnalyticsLogger = scope.get()
            val getSessionUseCase: GetSessionUseCase = scope.get()
            // The auth navigator is resolved from the scope like the use cases; only `appWidgetId`
            // comes from the caller.
            val authPhoneFlowContractNavigator: AuthPhoneFlowContractNavigator = scope.get()

            AppointmentWidgetConfigureViewModel(
                app,
                appWidgetId,
                createWidgetUseCase,
                fetchClosestAppointmentUseCase,
                getWidgetAppointmentUseCase,
                appThemeProvider,
                analyticsLogger,
                getSessionUseCase,
                authPhoneFlowContractNavigator,
            )
        }
    }
}
