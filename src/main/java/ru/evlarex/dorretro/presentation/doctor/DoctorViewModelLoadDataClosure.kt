/*
 * Takes one combined result of the doctor screen's data sources and spreads it into the view
 * model's flows, live data and flags in a single pass. Along the way it fires side effects: banner
 * and screen-view analytics, recording the watched doctor, abandoned-card app events, and a
 * coroutine that logs appsflyer views from serviceStateFlow. The flags isTabVisible and
 * isFavoriteShown are checked and set here, so their analytics fire only while the flag is still
 * false. The content state turns to CONTENT and the sticky event is posted only at the end, after
 * all other state is set.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.ScreenViewUseCaseParams
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBannerAnalytics
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.doctors.model.FullDoctorInfo
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.favorites.model.TelemedFavoriteBehaviour
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.search.model.AddWatchedDoctorParams
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.model.ContentState

/**
 * Combines the loaded doctor details with the operator status, subscriptions, banners and user info,
 * updates the view model state and reports the related analytics events.
 */
internal class DoctorViewModelLoadDataClosure(
    private val viewModel: DoctorViewModel,
) : suspend (
    FullDoctorInfo,
    OperatorStatus?,
    UserSubscription?,
    ExtendedSubscription?,
    List<StaticBanner>?,
    UserInfo?,
) -> Unit {

    override suspend fun invoke(
        doctorInfo: FullDoctorInfo,
        operatorStatus: OperatorStatus?,
        userSubscription: UserSubscription?,
        extendedSubscription: ExtendedSubscription?,
        banners: List<StaticBanner>?,
        userInfo: UserInfo?,
    ) {
        // Loading ends for non-telemed doctors; for telemed doctors only once the user
        // subscription holds a subscription.
        viewModel.loadingStateFlow.value = viewModel.isTelemed && userSubscription?.subscription == null

        // Only the first banner named FAVORITE_DOCTOR is picked; a null or empty list leaves
        // selectedBanner null, and that null is still emitted below.
        val selectedBanner = banners?.firstOrNull { banner -> banner.name == BannerName.FAVORITE_DOCTOR }
        // isTabVisible is set before logging, so the banner show event is logged at most once
        // while the flag stays true.
        if (selectedBanner != null && !viewModel.isTabVisible) {
            viewModel.isTabVisible = true

            val bannerAnalytics = selectedBanner.takeIf { staticBanner -> staticBanner.name == BannerName.FAVORITE_DOCTOR }
                ?.let { staticBanner ->
                    ExtendedSubscriptionBannerAnalytics.showBanner(
                        "favorite_doctor",
                        staticBanner.analyticsName,
                        StartFlow.DOCTOR_CARD,
                    )
                }

            bannerAnalytics?.let { analytics ->
                viewModel.analyticsLogger.logEvent(analytics)
            }
        }
        // Emitted even when null, so collectors also learn that no favorite-doctor banner is
        // present.
        viewModel.eventFlowImpl.emit(selectedBanner)
        // lastPair is stored first so the telemed favorite behaviour is resolved from the current
        // subscriptions; for non-telemed doctors favoriteBehaviourFlow keeps its previous value.
        viewModel.lastPair = userSubscription to extendedSubscription
        if (viewModel.isTelemed) {
            viewModel.favoriteBehaviourFlow.value = TelemedFavoriteBehaviour.resolve(viewModel.lastPair)
        }
        // This value feeds the appsflyer launcher started below, which logs the view once the user
        // has a city id.
        viewModel.serviceStateFlow.value = userInfo
        // Only FULL and REFRESH count as banned; a null user or any other status gives false.
        val userIsBanned = listOf(UserBanStatus.FULL, UserBanStatus.REFRESH).contains(userInfo?.banStatus)
        val isDoctorHaveHigherEducation = doctorInfo.doctor.hasHigherEducation
        viewModel.mapLiveData.value = DoctorViewPagerInitParams(
            doctorId = viewModel.doctorId,
            isTelemedDoctor = viewModel.isTelemed,
            isUserBanned = userIsBanned,
            hasHigherEducation = isDoctorHaveHigherEducation,
        )
        with(doctorInfo) {
            // isFirstLoad mirrors showAdvantages and later picks the SOCIAL_PROOF_AB property
            // value.
            viewModel.isFirstLoad = showAdvantages
            viewModel.doctorLiveData.value = doctor
            viewModel.reviewsLiveData.value = points.pointsForResponse
            // A null promo participation counts as not being in the promo.
            viewModel.scheduleLiveData.value = points.getAppointmentPoints(
                doctor.morePointsPromoParticipation?.inMorePointsPromo == true,
            )
            // True only when some workplace has real-time booking or a sign button and
            // showFirstAppointmentInformer is true; the null branch and a false flag both give
            // false.
            viewModel.bannersLiveData.value = (
                if (workplaces.any { workplace -> workplace.hasRta || workplace.hasSignBtn }) {
                    showFirstAppointmentInformer
                } else {
                    null
                }
            ) == true
            viewModel.subscriptionLiveData.value = Event(workplaces)
            viewModel.pendingCardNumber = userFeedbackId
            // Runs in viewModelScope, so it is cancelled with the view model, while the screen
            // view below runs in appScope.
            viewModel.addWatchedDoctorUseCase(AddWatchedDoctorParams(doctor)).launchIn(viewModel.viewModelScope)
            viewModel.createAppEventsUseCase.createEvents(
                AppEvent.Home.AbandonedCardsUpdate,
                AppEvent.Listing.AbandonedCardsUpdate,
            )

            // Each workplace counts only for its first available booking option
            var hasRta = false
            var hasSignBtn = false
            var hasCallBtn = false
            // when stops at the first true branch, so workplaces (hasRta and hasCallBtn) and
            // (hasSignBtn) set hasRta and hasSignBtn but leave hasCallBtn false.
            workplaces.forEach { workplace ->
                when {
                    workplace.hasRta -> hasRta = true
                    workplace.hasSignBtn -> hasSignBtn = true
                    workplace.hasCallBtn -> hasCallBtn = true
                }
            }
            viewModel.cardType = AnalyticsBookingHelper.cardTypeFor(
                isRta = hasRta,
                isButton = hasSignBtn,
                isCallbackButton = hasCallBtn,
            )

            // takeIf drops the link once isFavoriteShown is true, and also sets the flag before
            // the screen view is sent, so it is sent once; a null shareLink sends nothing and
            // leaves the flag unchanged.
            doctor.shareLink?.takeIf { !viewModel.isFavoriteShown }
                ?.also {
                    viewModel.isFavoriteShown = true
                }
                ?.let { deepLink ->
                    viewModel.screenViewUseCase(
                        ScreenViewUseCaseParams(
                            extra = deepLink,
                            screenType = ActiveScreenType.DOCTOR_DETAIL,
                        ),
                    ).launchIn(viewModel.appScope)
                }

            // Uses doctor.id rather than viewModel.doctorId; a null id skips appsflyer logging
            // entirely.
            doctor.id?.also { doctorId ->
                viewModel.viewModelScope.launch { DoctorAppsflyerLauncher(viewModel, doctorId).invoke() }
            }
        }
        // Value b when the doctor info asked to show advantages, otherwise a.
        viewModel.analyticsLogger.setUserProperty(
            property = UserPropertyKey.SOCIAL_PROOF_AB to if (viewModel.isFirstLoad) "b" else "a",
        )

        viewModel.approachStateFlow.value = operatorStatus
        // Set after all data above, so observers reacting to CONTENT find everything in place.
        viewModel.contentStateFlow.value = ContentState.CONTENT
        viewModel.stickyLiveData.value = Event(Unit)
    }
}
