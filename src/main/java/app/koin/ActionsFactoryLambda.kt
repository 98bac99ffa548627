/*
 * Creates objects for Koin definitions from one Function2, where the id given at construction
 * picks the branch that invoke runs. In most branches p1 is the Koin Scope, and collaborators are
 * looked up in it by class and an optional named qualifier. p2 is the ParametersHolder with values
 * the caller supplies, read by index. Id 24 takes an InsetsApplier and Insets instead and returns
 * Unit, and id 8 ignores both arguments. The class has no state besides id, and most branches
 * build a new object on each call from what the scope holds at that moment.
 */
package app.koin

import android.app.Application
import android.content.Context

import androidx.core.graphics.Insets
import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ru.evlarex.data.db.booking.BookingHelpersKt
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCase
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.auth.AuthUseCaseImpl
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCase
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCase
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.banners.GetAfterRatingInAppUseCase
import ru.evlarex.domain.banners.GetBannerPromocodeUseCase
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostInAppShownUseCase
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCase
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.FavoriteClinicUseCase
import ru.evlarex.domain.favorites.FavoriteDoctorUseCase
import ru.evlarex.domain.favorites.FavoriteTelemedDoctorUseCase
import ru.evlarex.domain.favorites.UnfavoriteClinicUseCase
import ru.evlarex.domain.favorites.UnfavoriteDoctorUseCase
import ru.evlarex.domain.favorites.UnfavoriteTelemedDoctorUseCase
import ru.evlarex.domain.favorites.impl.FavoriteActionsImpl
import ru.evlarex.domain.favorites.impl.TimerFavoriteActionsImpl
import ru.evlarex.domain.healthtracker.GetHTPatientsUseCase
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDbDataSource
import ru.evlarex.domain.home.GetHomeSectionsUseCaseImpl
import ru.evlarex.domain.home.GetMultiBlockDataUseCase
import ru.evlarex.domain.home.GetServiceRecommendationsUseCase
import ru.evlarex.domain.home.GetSubscriptionRecommendationsUseCase
import ru.evlarex.domain.home.GetViewedStoryDataUseCase
import ru.evlarex.domain.koin.module.AppDispatchers
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.main.FetchClosestAppointmentUseCase
import ru.evlarex.domain.main.GetAdvantagesUseCase
import ru.evlarex.domain.main.GetTipsUseCase
import ru.evlarex.domain.main.MainUserPreferencesInteractor
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCase
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCase
import ru.evlarex.domain.onboarding.SetOnboardingCompletedUseCase
import ru.evlarex.domain.onboarding.SetOnboardingCompletedUseCaseImpl
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetTariffsAnalyticsUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.popular.GetPopularSectionsUseCase
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCase
import ru.evlarex.domain.promotions.GetHomePromotionsUseCase
import ru.evlarex.domain.promotions.GetHomeRecommendedPromotionsUseCase
import ru.evlarex.domain.rateapp.RateAppSettingsDataSource
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCaseImpl
import ru.evlarex.domain.search.RecentlyCompletedBookingDataSource
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.session.SessionDataSource
import ru.evlarex.domain.session.ThirdPartyAuthenticators
import ru.evlarex.domain.session.UpdateSessionUseCase
import ru.evlarex.domain.session.usecaseimpl.SessionManagerImpl
import ru.evlarex.domain.situational.GetSituationalServicesBannerUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.telemed.GetAboutSlowingInformerUseCase
import ru.evlarex.domain.telemed.GetAgreementBottomSheetUseCase
import ru.evlarex.domain.telemed.GetBlocksUseCase
import ru.evlarex.domain.telemed.GetConclusionsByEmailSuggestUseCaseImpl
import ru.evlarex.domain.telemed.GetConsultationProcessCardsUseCase
import ru.evlarex.domain.telemed.GetConversationResponseOfferUseCase
import ru.evlarex.domain.telemed.GetConversationsDataUseCase
import ru.evlarex.domain.telemed.GetDoctorsTeamCardsUseCase
import ru.evlarex.domain.telemed.GetDraftsUseCase
import ru.evlarex.domain.telemed.GetOperatorsUseCase
import ru.evlarex.domain.telemed.GetPagedFaqUseCase
import ru.evlarex.domain.telemed.GetPartnersDiscountCardsUseCase
import ru.evlarex.domain.telemed.GetPayWallHeaderUseCase
import ru.evlarex.domain.telemed.GetPayWallMiniReviewsUseCase
import ru.evlarex.domain.telemed.GetPayWallNumbersListUseCase
import ru.evlarex.domain.telemed.GetPayWallPointsSliderUseCase
import ru.evlarex.domain.telemed.GetPayWallShortListUseCase
import ru.evlarex.domain.telemed.GetPlusHeaderUseCase
import ru.evlarex.domain.telemed.GetPlusSectionsDataUseCaseImpl
import ru.evlarex.domain.telemed.GetQuestionExamplesUseCase
import ru.evlarex.domain.telemed.GetStatisticsUseCase
import ru.evlarex.domain.telemed.GetSubscriptionCustomAdvantagesUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetSubscriptionLimitsUseCase
import ru.evlarex.domain.telemed.GetSubscriptionMiniReviewsUseCase
import ru.evlarex.domain.telemed.GetSubscriptionNumbersListUseCase
import ru.evlarex.domain.telemed.GetSubscriptionPicturesListUseCase
import ru.evlarex.domain.telemed.GetSubscriptionPicturesTileUseCase
import ru.evlarex.domain.telemed.GetSubscriptionPointsSliderUseCase
import ru.evlarex.domain.telemed.GetSubscriptionShortListUseCase
import ru.evlarex.domain.telemed.GetTariffAchievesUseCase
import ru.evlarex.domain.telemed.GetTelemedResponsesUseCase
import ru.evlarex.domain.telemed.SetConclusionsByEmailSuggestShownUseCaseImpl
import ru.evlarex.domain.update.GetLocalUpdateInfoUseCaseImpl
import ru.evlarex.domain.update.GetUpdateInfoUseCaseImpl
import ru.evlarex.domain.update.SaveUpdateInfoUseCase
import ru.evlarex.domain.update.UpdateDataSource
import ru.evlarex.domain.update.UpdateDbDataSource
import ru.evlarex.domain.user.AddPhoneUseCase
import ru.evlarex.domain.user.ChangePasswordUseCase
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.CheckEmailUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.ManageUserRefererUseCase
import ru.evlarex.domain.user.RequestOtpUseCase
import ru.evlarex.domain.userfeedback.GetActualResponseOffersUseCase
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.userfeedback.usecaseimpl.GetInitialActionUseCaseImpl
import ru.evlarex.domain.web2app.GetWeb2AppResponseUseCase
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.appupdate.AppUpdateType
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.managers.LoginManagerFactory
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.feature.inapp.InAppActivity
import ru.dorretro.feature.inapp.InAppAnalyticsLogger
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppViewModel
import ru.dorretro.feature.inapp.fullscreen.InAppAppointmentCaller
import ru.dorretro.feature.inapp.medium.MediumInAppViewModel
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.data.OnboardingSavedStateRepository
import ru.dorretro.feature.onboarding.form.FormOnboardingTextToDateConverter
import ru.dorretro.feature.onboarding.form.FormOnboardingViewModel
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel
import ru.dorretro.feature.onboarding.form.email.FormOnboardingEmailViewModel
import ru.dorretro.feature.onboarding.form.utils.validator.AgeMinMaxValidator
import ru.dorretro.feature.settings.userinfo.email.EditEmailViewModel
import ru.dorretro.feature.settings.userinfo.name.EditNameViewModel
import ru.dorretro.feature.settings.userinfo.password.EditPasswordViewModel
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneOtpViewModel
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneRequestOtpViewModel
import ru.evlarex.dorretro.R

/**
 * The id is the only field and cannot change after construction, so one instance always runs the
 * same branch. Values 0 to 28 have their own branches. Every other Int, negative values included,
 * goes to the final else branch and builds the phone OTP ViewModel.
 */
class ActionsFactoryLambda(val id: Int): Function2<Any?, Any?, Any> {
    /**
     * Both arguments arrive as Any? and each branch casts them itself. A caller that passes the
     * wrong kind of argument for an id gets a ClassCastException, with no fallback. The when has
     * an else branch, so invoke always returns a non-null value: a dispatcher for id 8, Unit for
     * id 24, and a newly built object for every other id.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        0 -> {
            // Case 0 uses only p1 and ignores p2, so the caller supplies no parameters.
            val scope = p1 as Scope
            // The Context is looked up under the InAppActivity class key, so the activity
            // registered in this scope is passed as the caller's context. If the scope has no
            // InAppActivity definition, this lookup fails before any other runs. The navigation
            // params also come from the scope, not from p2.
            scope.get<Context>(InAppActivity::class, null, null).let { context ->
                scope.get<InAppNavigationParams>(InAppNavigationParams::class, null, null).let { params ->
                    InAppAppointmentCaller(
                        context,
                        params,
                        scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
                        scope.get<AppointmentByCallLogger>(AppointmentByCallLogger::class, null, null)
                    )
                }
            }
        }
        // Case 1 builds the full-screen ViewModel. It needs the application, the two caller
        // parameters and a long list of scope collaborators, all passed by position.
        1 -> {
            val scope = p1 as Scope
            // Values are read by index: index 0 must be the InAppUiModel and index 1 the
            // InAppNavigationParams. A caller therefore passes parametersOf(uiModel, params) in
            // that order, and swapping them breaks the typed reads below.
            val holder = p2 as ParametersHolder
            // The same two values are used twice. They go straight into the ViewModel, and they
            // are also bundled again with parametersOf and passed on for the InAppAnalyticsLogger
            // (both values) and the AppointmentCaller (params only). Those collaborators therefore
            // see the same model and params as the screen.
            holder.elementAt<InAppUiModel>(0, InAppUiModel::class).let { uiModel ->
                holder.elementAt<InAppNavigationParams>(1, InAppNavigationParams::class).let { params ->
                    FullScreenInAppViewModel(
                        scope.androidApplication(),
                        uiModel,
                        params,
                        scope.e<InAppAnalyticsLogger>(InAppAnalyticsLogger::class, parametersOf(uiModel, params), null),
                        scope.e<AppointmentCaller>(AppointmentCaller::class, parametersOf(params), null),
                        scope.get<CoroutineScope>(CoroutineScope::class, null, null),
                        scope.get<GetTariffsUseCase>(GetTariffsUseCase::class, null, null),
                        scope.get<PostBannerClickUseCase>(PostBannerClickUseCase::class, null, null),
                        scope.get<CreateAppEventsUseCase>(CreateAppEventsUseCase::class, null, null),
                        scope.get<PromocodeCountDownTimer>(PromocodeCountDownTimer::class, null, null),
                        scope.get<GetOnboardingSearchDetailsUseCase>(GetOnboardingSearchDetailsUseCase::class, null, null),
                        scope.get<GetExtendedTariffUseCase>(GetExtendedTariffUseCase::class, null, null),
                        scope.get<PostInAppShownUseCase>(PostInAppShownUseCase::class, null, null)
                    )
                }
            }
        }
        // Case 2 reads the same two parameters at the same indexes as case 1 but builds the medium
        // ViewModel. It takes only the banner click use case, the in-app shown use case and the
        // analytics logger.
        2 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Index 0 is the ui model and index 1 the navigation params, as in case 1. The
            // analytics logger again gets both values through parametersOf, so that lookup sees
            // the same pair that the ViewModel receives.
            holder.elementAt<InAppUiModel>(0, InAppUiModel::class).let { uiModel ->
                holder.elementAt<InAppNavigationParams>(1, InAppNavigationParams::class).let { params ->
                    MediumInAppViewModel(
                        uiModel,
                        params,
                        scope.get<PostBannerClickUseCase>(PostBannerClickUseCase::class, null, null),
                        scope.get<PostInAppShownUseCase>(PostInAppShownUseCase::class, null, null),
                        scope.e<InAppAnalyticsLogger>(InAppAnalyticsLogger::class, parametersOf(uiModel, params), null)
                    )
                }
            }
        }
        // Case 3 uses only scope lookups and ignores p2. Its four collaborators are looked up
        // inline, in the order the repository's constructor takes them.
        3 -> {
            val scope = p1 as Scope
            OnboardingSavedStateRepository(
                scope.get<OnboardingDataSource>(OnboardingDataSource::class, null, null),
                scope.get<SetOnboardingCompletedUseCase>(SetOnboardingCompletedUseCase::class, null, null),
                scope.get<PutOnboardingUserUseCase>(PutOnboardingUserUseCase::class, null, null),
                scope.get<UpdateSessionUseCase>(UpdateSessionUseCase::class, null, null)
            )
        }
        // Case 4 takes no caller parameters. The three validator arguments are one-entry maps, and
        // each Pair becomes a single key-to-value entry.
        4 -> {
            val scope = p1 as Scope
            // The handle is looked up first and captured by let. The first map holds whatever the
            // Date-qualified Pair definition returns when given a new
            // FormOnboardingTextToDateConverter. The second maps a new AgeMinMaxValidator to the
            // age-range message read from the Android context when this object is created, so the
            // text stays as it was read then. The third holds the NotEmpty pair.
            scope.get<SavedStateHandle>(SavedStateHandle::class, null, null).let { handle ->
                FormOnboardingViewModel(
                    handle,
                    mapOf(scope.e(Pair::class, parametersOf(FormOnboardingTextToDateConverter()), named(KoinValidatorsType.Date))),
                    mapOf(AgeMinMaxValidator() to scope.androidContext().getString(R.string.validation_age_range)),
                    mapOf(scope.get(Pair::class, named(KoinValidatorsType.NotEmpty), null)),
                    scope.get<OnboardingRepository>(OnboardingRepository::class, null, null),
                    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null))
            }
        }
        // Case 5 ignores p2. Email validation comes from a one-entry map built from the
        // Email-qualified Pair, and CheckEmailUseCase is passed separately to the ViewModel.
        5 -> {
            val scope = p1 as Scope
            FormOnboardingEmailViewModel(
                scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
                mapOf(scope.get(Pair::class, named(KoinValidatorsType.Email), null)),
                scope.get<OnboardingRepository>(OnboardingRepository::class, null, null),
                scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
                scope.get<CheckEmailUseCase>(CheckEmailUseCase::class, null, null)
            )
        }
        // Case 6 gets Application through a normal get, and passes it first, ahead of the
        // SavedStateHandle.
        6 -> {
            val scope = p1 as Scope
            // The first validator map holds the NotEmpty and AuthPhoneNumber pairs, and the second
            // holds only NotEmpty. mapOf keeps the last value when a key repeats. So if both
            // qualified pairs had the same key, the first map would hold a single entry with the
            // AuthPhoneNumber value.
            scope.get<Application>(Application::class, null, null).let { app ->
                FormOnboardingAuthViewModel(
                    app,
                    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
                    scope.get<OnboardingRepository>(OnboardingRepository::class, null, null),
                    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
                    mapOf(
                        scope.get(Pair::class, named(KoinValidatorsType.NotEmpty), null),
                        scope.get(Pair::class, named(KoinValidatorsType.AuthPhoneNumber), null)
                    ),
                    mapOf(scope.get(Pair::class, named(KoinValidatorsType.NotEmpty), null)),
                    scope.get<GetPhoneMaskByCountryCodeUseCase>(GetPhoneMaskByCountryCodeUseCase::class, null, null),
                    scope.get<AuthRequestOtpUseCase>(AuthRequestOtpUseCase::class, null, null),
                    scope.get<LoginUseCase>(LoginUseCase::class, null, null),
                    scope.get<GetUserUseCase>(GetUserUseCase::class, null, null),
                    scope.get<LoginManagerFactory>(LoginManagerFactory::class, null, null),
                    scope.get<ManageUserRefererUseCase>(ManageUserRefererUseCase::class, null, null)
                )
            }
        }
        // Case 7 uses two named definitions. It looks up the OkHttp builder under the literal name
        // defaultOkhttpClientBuilder and the dispatcher under AppDispatchers.IO.
        7 -> {
            val scope = p1 as Scope
            // The string qualifier has no compile-time check. It must exactly match the name used
            // where the builder is defined, or the lookup for that argument fails.
            AuthUseCaseImpl(
                scope.get<Context>(Context::class, null, null),
                scope.get<AuthDataSource>(AuthDataSource::class, null, null),
                scope.get<ShouldUseCaptchaUseCase>(ShouldUseCaptchaUseCase::class, null, null),
                scope.get<AuthRequestOtpUseCase>(AuthRequestOtpUseCase::class, null, null),
                scope.get<LoginUseCase>(LoginUseCase::class, null, null),
                scope.get<OkHttpClient.Builder>(OkHttpClient.Builder::class, named("defaultOkhttpClientBuilder"), null),
                scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, named(AppDispatchers.IO), null)
            )
        }
        // Case 8 ignores both arguments and returns the coroutines library's IO dispatcher, the
        // same object on every call.
        8 -> Dispatchers.IO
        // Cases 9, 10 and 11 all build FavoriteActionsImpl, each from a different favorite and
        // unfavorite pair: clinics here, doctors in case 10 and telemed doctors in case 11. No
        // type argument is written on these get calls, so it is inferred from the constructor's
        // parameter types.
        9 -> {
            val scope = p1 as Scope
            FavoriteActionsImpl(
                scope.get(FavoriteClinicUseCase::class, null, null),
                scope.get(UnfavoriteClinicUseCase::class, null, null)
            )
        }
        // Case 10 has the same shape as case 9, with the doctor favorite and unfavorite use cases.
        10 -> {
            val scope = p1 as Scope
            FavoriteActionsImpl(
                scope.get(FavoriteDoctorUseCase::class, null, null),
                scope.get(UnfavoriteDoctorUseCase::class, null, null)
            )
        }
        // Case 11 has the same shape again, with the telemed doctor pair.
        11 -> {
            val scope = p1 as Scope
            FavoriteActionsImpl(
                scope.get(FavoriteTelemedDoctorUseCase::class, null, null),
                scope.get(UnfavoriteTelemedDoctorUseCase::class, null, null)
            )
        }
        // Cases 12 and 13 use TimerFavoriteActionsImpl for the clinic and doctor pairs and also
        // pass the scope's CoroutineScope. No branch here builds a timed version for telemed
        // doctors.
        12 -> {
            val scope = p1 as Scope
            TimerFavoriteActionsImpl(
                scope.get(FavoriteClinicUseCase::class, null, null),
                scope.get(UnfavoriteClinicUseCase::class, null, null),
                scope.get<CoroutineScope>(CoroutineScope::class, null, null)
            )
        }
        // Case 13 is the doctor version of case 12. It uses the same CoroutineScope lookup, which
        // is resolved last, after the two use cases.
        13 -> {
            val scope = p1 as Scope
            TimerFavoriteActionsImpl(
                scope.get(FavoriteDoctorUseCase::class, null, null),
                scope.get(UnfavoriteDoctorUseCase::class, null, null),
                scope.get<CoroutineScope>(CoroutineScope::class, null, null)
            )
        }
        // Case 14 builds the home sections use case from twenty-one collaborators, and none of
        // them comes from p2.
        14 -> {
            val scope = p1 as Scope
            // Each nested let looks up one collaborator, in exactly the order
            // GetHomeSectionsUseCaseImpl takes them. If a lookup fails, construction stops there
            // and the objects already looked up are unused. The arguments are positional, so a
            // change to the constructor's parameter list must be made here in the same order.
            scope.get<GetTipsUseCase>(GetTipsUseCase::class, null, null).let { tips ->
                scope.get<FetchClosestAppointmentUseCase>(FetchClosestAppointmentUseCase::class, null, null).let { closestAppointment ->
                    scope.get<GetHomePromotionsUseCase>(GetHomePromotionsUseCase::class, null, null).let { homePromotions ->
                        scope.get<GetHomeRecommendedPromotionsUseCase>(GetHomeRecommendedPromotionsUseCase::class, null, null).let { homeRecommendedPromotions ->
                            scope.get<GetAdvantagesUseCase>(GetAdvantagesUseCase::class, null, null).let { advantages ->
                                scope.get<GetPopularSectionsUseCase>(GetPopularSectionsUseCase::class, null, null).let { popularSections ->
                                    scope.get<GetActualResponseOffersUseCase>(GetActualResponseOffersUseCase::class, null, null).let { responseOffers ->
                                        scope.get<GetStaticBannersUseCase>(GetStaticBannersUseCase::class, null, null).let { staticBanners ->
                                            scope.get<GetFirstAppointmentBannerUseCase>(GetFirstAppointmentBannerUseCase::class, null, null).let { firstAppointmentBanner ->
                                                scope.get<GetUserUseCase>(GetUserUseCase::class, null, null).let { user ->
                                                    scope.get<GetPointsUseCase>(GetPointsUseCase::class, null, null).let { points ->
                                                        scope.get<MainUserPreferencesInteractor>(MainUserPreferencesInteractor::class, null, null).let { interactor ->
                                                            scope.get<GetServiceRecommendationsUseCase>(GetServiceRecommendationsUseCase::class, null, null).let { serviceRecommendations ->
                                                                scope.get<GetSubscriptionRecommendationsUseCase>(GetSubscriptionRecommendationsUseCase::class, null, null).let { subscriptionRecommendations ->
                                                                    scope.get<GetViewedStoryDataUseCase>(GetViewedStoryDataUseCase::class, null, null).let { viewedStories ->
                                                                        scope.get<GetReferralInteractionUseCase>(GetReferralInteractionUseCase::class, null, null).let { referralInteraction ->
                                                                            scope.get<GetSubscriptionDoctorsPromoBlockUseCase>(GetSubscriptionDoctorsPromoBlockUseCase::class, null, null).let { subscriptionPromoBlock ->
                                                                                scope.get<GetMultiBlockDataUseCase>(GetMultiBlockDataUseCase::class, null, null).let { mulitBlock ->
                                                                                    scope.get<GetAbandonedCardsUseCase>(GetAbandonedCardsUseCase::class, null, null).let { abandonedCards ->
                                                                                        scope.get<GetMorePointsPromoBannerUseCase>(GetMorePointsPromoBannerUseCase::class, null, null).let { morePointsPromoBanner ->
                                                                                            scope.get<GetSituationalServicesBannerUseCase>(GetSituationalServicesBannerUseCase::class, null, null).let { situationalServicesBanner ->
                                                                                                GetHomeSectionsUseCaseImpl(
                                                                                                    tips, closestAppointment,
                                                                                                    homePromotions, homeRecommendedPromotions, advantages, popularSections, responseOffers,
                                                                                                    staticBanners, firstAppointmentBanner, user, points, interactor, serviceRecommendations,
                                                                                                    subscriptionRecommendations, viewedStories, referralInteraction, subscriptionPromoBlock,
                                                                                                    mulitBlock, abandonedCards, morePointsPromoBanner, situationalServicesBanner
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Case 15 passes every collaborator inline in argument order. The only parameterised
        // lookup is for AppUpdate.
        15 -> {
            val scope = p1 as Scope
            // AppUpdate is always requested with AppUpdateType.FLEXIBLE as its only parameter, so
            // the caller cannot choose the update type through this branch. All the other
            // dependencies are plain lookups with no qualifier.
            GetInitialActionUseCaseImpl(
                scope.get<AppPrefsInteractor>(AppPrefsInteractor::class, null, null),
                scope.get<UserFeedbackDataSource>(UserFeedbackDataSource::class, null, null),
                scope.get<StoriesDataSource>(StoriesDataSource::class, null, null),
                scope.get<StoriesDbDataSource>(StoriesDbDataSource::class, null, null),
                scope.get<RateAppSettingsDataSource>(RateAppSettingsDataSource::class, null, null),
                scope.get<GetConversationResponseOfferUseCase>(GetConversationResponseOfferUseCase::class, null, null),
                scope.get<GetFirstAppointmentBannerUseCase>(GetFirstAppointmentBannerUseCase::class, null, null),
                scope.get<GetAfterRatingInAppUseCase>(GetAfterRatingInAppUseCase::class, null, null),
                scope.get<GetInAppUseCase>(GetInAppUseCase::class, null, null),
                scope.get<GetOnboardingSearchDetailsUseCase>(GetOnboardingSearchDetailsUseCase::class, null, null),
                scope.get<GetAgreementBottomSheetUseCase>(GetAgreementBottomSheetUseCase::class, null, null),
                scope.e<AppUpdate>(AppUpdate::class, parametersOf(AppUpdateType.FLEXIBLE), null),
                scope.get<GetWeb2AppResponseUseCase>(GetWeb2AppResponseUseCase::class, null, null)
            )
        }
        // Cases 16 and 17 have the same shape: the IO-qualified dispatcher plus the app
        // preferences source, looked up inline in argument order.
        16 -> {
            val scope = p1 as Scope
            SetOnboardingCompletedUseCaseImpl(
                scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, named(AppDispatchers.IO), null),
                scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null)
            )
        }
        // Case 17 differs from case 16 only in the class it builds,
        // SetReferralSuggestShownUseCaseImpl.
        17 -> {
            val scope = p1 as Scope
            SetReferralSuggestShownUseCaseImpl(
                scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, named(AppDispatchers.IO), null),
                scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null)
            )
        }
        // Case 18 passes eleven scope lookups to SessionManagerImpl by position. These are the
        // session source, the app prefs, six recent-history sources, the third-party
        // authenticators, push messaging and the health tracker auth database source.
        18 -> {
            val scope = p1 as Scope
            SessionManagerImpl(
                scope.get<SessionDataSource>(SessionDataSource::class, null, null),
                scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null),
                scope.get<RecentlySearchedItemDataSource>(RecentlySearchedItemDataSource::class, null, null),
                scope.get<RecentlyWatchedClinicDataSource>(RecentlyWatchedClinicDataSource::class, null, null),
                scope.get<RecentlyWatchedDoctorsDataSource>(RecentlyWatchedDoctorsDataSource::class, null, null),
                scope.get<RecentlyUsedMetroStationsDataSource>(RecentlyUsedMetroStationsDataSource::class, null, null),
                scope.get<RecentlyUsedCityDistrictsDataSource>(RecentlyUsedCityDistrictsDataSource::class, null, null),
                scope.get<RecentlyCompletedBookingDataSource>(RecentlyCompletedBookingDataSource::class, null, null),
                scope.get<ThirdPartyAuthenticators>(ThirdPartyAuthenticators::class, null, null),
                scope.get<PushMessaging>(PushMessaging::class, null, null),
                scope.get<HealthTrackerAuthDbDataSource>(HealthTrackerAuthDbDataSource::class, null, null)
            )
        }
        // Cases 19 and 20 get the same two collaborators, prefs and the IO dispatcher, into named
        // locals before construction.
        19 -> {
            val scope = p1 as Scope
            // Prefs is looked up before the dispatcher, which is the reverse of the constructor's
            // argument order; case 20 does the same. Only the lookup order differs: the object
            // gets the dispatcher first and prefs second, as if they had been looked up inline.
            val prefs = scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null)
            val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, named(AppDispatchers.IO), null)
            GetConclusionsByEmailSuggestUseCaseImpl(
                dispatcher,
                prefs
            )
        }
        // Case 20 repeats case 19's lookups exactly and builds the setter that matches case 19's
        // getter.
        20 -> {
            val scope = p1 as Scope
            val prefs = scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null)
            val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, named(AppDispatchers.IO), null)
            SetConclusionsByEmailSuggestShownUseCaseImpl(
                dispatcher,
                prefs
            )
        }
        // Case 21 ignores p2 and builds the plus sections use case entirely from scope lookups.
        21 -> {
            val scope = p1 as Scope
            // GetUserUseCase is looked up first through let, and the remaining collaborators are
            // looked up inline in argument order. All of them are positional, so any change to the
            // constructor must be copied here item by item.
            scope.get<GetUserUseCase>(GetUserUseCase::class, null, null).let { getUser ->
                GetPlusSectionsDataUseCaseImpl(
                    getUser,
                    scope.get<GetUserSubscriptionUseCase>(GetUserSubscriptionUseCase::class, null, null),
                    scope.get<GetBlocksUseCase>(GetBlocksUseCase::class, null, null),
                    scope.get<GetPlusHeaderUseCase>(GetPlusHeaderUseCase::class, null, null),
                    scope.get<GetPayWallHeaderUseCase>(GetPayWallHeaderUseCase::class, null, null),
                    scope.get<GetTariffsUseCase>(GetTariffsUseCase::class, null, null),
                    scope.get<GetTariffsAnalyticsUseCase>(GetTariffsAnalyticsUseCase::class, null, null),
                    scope.get<GetConversationsDataUseCase>(GetConversationsDataUseCase::class, null, null),
                    scope.get<GetSubscriptionDetailsCardsUseCase>(GetSubscriptionDetailsCardsUseCase::class, null, null),
                    scope.get<GetSubscriptionCustomAdvantagesUseCase>(GetSubscriptionCustomAdvantagesUseCase::class, null, null),
                    scope.get<GetQuestionExamplesUseCase>(GetQuestionExamplesUseCase::class, null, null),
                    scope.get<GetDoctorsTeamCardsUseCase>(GetDoctorsTeamCardsUseCase::class, null, null),
                    scope.get<GetConsultationProcessCardsUseCase>(GetConsultationProcessCardsUseCase::class, null, null),
                    scope.get<GetPagedFaqUseCase>(GetPagedFaqUseCase::class, null, null),
                    scope.get<GetPartnersDiscountCardsUseCase>(GetPartnersDiscountCardsUseCase::class, null, null),
                    scope.get<GetTelemedResponsesUseCase>(GetTelemedResponsesUseCase::class, null, null),
                    scope.get<GetOperatorsUseCase>(GetOperatorsUseCase::class, null, null),
                    scope.get<GetStatisticsUseCase>(GetStatisticsUseCase::class, null, null),
                    scope.get<GetReferralInteractionUseCase>(GetReferralInteractionUseCase::class, null, null),
                    scope.get<GetCertificateDataUseCase>(GetCertificateDataUseCase::class, null, null),
                    scope.get<GetUserCertificatesUseCase>(GetUserCertificatesUseCase::class, null, null),
                    scope.get<GetModerationStatusUseCase>(GetModerationStatusUseCase::class, null, null),
                    scope.get<GetSubscriptionMiniReviewsUseCase>(GetSubscriptionMiniReviewsUseCase::class, null, null),
                    scope.get<GetSubscriptionPointsSliderUseCase>(GetSubscriptionPointsSliderUseCase::class, null, null),
                    scope.get<GetSubscriptionShortListUseCase>(GetSubscriptionShortListUseCase::class, null, null),
                    scope.get<GetSubscriptionNumbersListUseCase>(GetSubscriptionNumbersListUseCase::class, null, null),
                    scope.get<GetPayWallMiniReviewsUseCase>(GetPayWallMiniReviewsUseCase::class, null, null),
                    scope.get<GetPayWallPointsSliderUseCase>(GetPayWallPointsSliderUseCase::class, null, null),
                    scope.get<GetPayWallShortListUseCase>(GetPayWallShortListUseCase::class, null, null),
                    scope.get<GetPayWallNumbersListUseCase>(GetPayWallNumbersListUseCase::class, null, null),
                    scope.get<GetSubscriptionPicturesListUseCase>(GetSubscriptionPicturesListUseCase::class, null, null),
                    scope.get<GetStaticBannersUseCase>(GetStaticBannersUseCase::class, null, null),
                    scope.get<GetSubscriptionPicturesTileUseCase>(GetSubscriptionPicturesTileUseCase::class, null, null),
                    scope.get<GetHTPatientsUseCase>(GetHTPatientsUseCase::class, null, null),
                    scope.get<RemoteConfigInteractor>(RemoteConfigInteractor::class, null, null),
                    scope.get<GetBannerPromocodeUseCase>(GetBannerPromocodeUseCase::class, null, null),
                    scope.get<GetExtendedUserSubscriptionUseCase>(GetExtendedUserSubscriptionUseCase::class, null, null),
                    scope.get<GetDraftsUseCase>(GetDraftsUseCase::class, null, null),
                    scope.get<GetTariffAchievesUseCase>(GetTariffAchievesUseCase::class, null, null),
                    scope.get<GetAboutSlowingInformerUseCase>(GetAboutSlowingInformerUseCase::class, null, null),
                    scope.get<GetSubscriptionLimitsUseCase>(GetSubscriptionLimitsUseCase::class, null, null)
                )
            }
        }
        // Case 22 looks up only the update database source. Its second argument is a fixed false,
        // not a scope value, so every object built by this branch gets false.
        22 -> {
            val scope = p1 as Scope
            // The local check follows the verdict that the update check stored.
            GetLocalUpdateInfoUseCaseImpl(
                scope.get<UpdateDbDataSource>(UpdateDbDataSource::class, null, null),
                false
            )
        }
        // Case 23 ignores p2 and passes the update data source and SaveUpdateInfoUseCase, both
        // from the scope, in that order.
        23 -> {
            val scope = p1 as Scope
            GetUpdateInfoUseCaseImpl(
                scope.get<UpdateDataSource>(UpdateDataSource::class, null, null),
                scope.get<SaveUpdateInfoUseCase>(SaveUpdateInfoUseCase::class, null, null)
            )
        }
        // Case 24 is the one branch whose arguments are not a scope and a parameters holder.
        24 -> {
            // Here p1 must be an InsetsApplier and p2 the Insets; any other types throw on these
            // casts. The same insets object is passed to the helper in two argument positions.
            val insets = p2 as Insets
            BookingHelpersKt.applyInsets(p1 as InsetsApplier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            // Whatever the helper returns is not used, and this branch always gives Unit as
            // invoke's result.
            Unit
        }
        // Case 25 reads one caller parameter and takes everything else from the scope.
        25 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Index 0 must be a Boolean and is passed on as the authorized argument. For example,
            // parametersOf(true) builds the ViewModel with authorized set to true.
            holder.elementAt<Boolean>(0, Boolean::class).let { authorized ->
                EditPasswordViewModel(
                    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
                    mapOf(scope.get(Pair::class, named(KoinValidatorsType.NotEmpty), null)),
                    authorized,
                    scope.get<ChangePasswordUseCase>(ChangePasswordUseCase::class, null, null),
                    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null)
                )
            }
        }
        // Case 26 takes one caller parameter, a login string at index 0, and passes it on
        // unchanged.
        26 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // The login is passed in second place, after the handle. Validation here uses only the
            // NotEmpty pair.
            holder.elementAt<String>(0, String::class).let { login ->
                EditNameViewModel(
                    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
                    login,
                    mapOf(scope.get(Pair::class, named(KoinValidatorsType.NotEmpty), null)),
                    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
                    scope.get<ChangeUserInfoUseCase>(ChangeUserInfoUseCase::class, null, null)
                )
            }
        }
        // Case 27 reads the same login parameter as case 26. Its validator map holds both the
        // NotEmpty and Email pairs.
        27 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            holder.elementAt<String>(0, String::class).let { login ->
                EditEmailViewModel(
                    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
                    login,
                    mapOf(
                        scope.get(Pair::class, named(KoinValidatorsType.NotEmpty), null),
                        scope.get(Pair::class, named(KoinValidatorsType.Email), null)
                    ),
                    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
                    scope.get<ChangeUserInfoUseCase>(ChangeUserInfoUseCase::class, null, null)
                )
            }
        }
        // Case 28 takes no caller parameters. It reuses the NotEmpty and AuthPhoneNumber pair that
        // case 6 also uses, but it gets RequestOtpUseCase instead of AuthRequestOtpUseCase and
        // adds the phone mask update use case.
        28 -> {
            val scope = p1 as Scope
            EditPhoneRequestOtpViewModel(
                scope.get<Application>(Application::class, null, null),
                scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
                mapOf(
                    scope.get(Pair::class, named(KoinValidatorsType.NotEmpty), null),
                    scope.get(Pair::class, named(KoinValidatorsType.AuthPhoneNumber), null)
                ),
                scope.get<ShouldUseCaptchaUseCase>(ShouldUseCaptchaUseCase::class, null, null),
                scope.get<RequestOtpUseCase>(RequestOtpUseCase::class, null, null),
                scope.get<GetPhoneMaskByCountryCodeUseCase>(GetPhoneMaskByCountryCodeUseCase::class, null, null),
                scope.get<GetPhoneMasksAndUpdateInMemoryDatabaseUseCase>(GetPhoneMasksAndUpdateInMemoryDatabaseUseCase::class, null, null),
                scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null)
            )
        }
        else -> {
            // This branch handles every id not matched above, not only 29, so an unexpected id
            // builds this ViewModel.
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Index 0 must hold the OtpResult.
            val otpResult = holder.elementAt<OtpResult>(0, OtpResult::class)
            // Index 1 may be null, because the type argument is nullable. A caller without a
            // captcha token passes parametersOf(result, null).
            val captcha = holder.elementAt<CaptchaToken?>(1, CaptchaToken::class)
            // The plain let runs even when captcha is null, so the ViewModel is still built and
            // gets a null token. When a captcha is present, token is its value.
            captcha?.value.let { token ->
                EditPhoneOtpViewModel(
                    scope.get<Application>(Application::class, null, null),
                    otpResult,
                    token,
                    scope.get<AddPhoneUseCase>(AddPhoneUseCase::class, null, null),
                    scope.get<RequestOtpUseCase>(RequestOtpUseCase::class, null, null)
                )
            }
        }
    }
}
