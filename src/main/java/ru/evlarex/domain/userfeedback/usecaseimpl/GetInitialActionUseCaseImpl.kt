/*
 * Works out the one action to show when the main screen opens. It merges nine sources, then picks
 * the highest-priority action whose data is present. createFlow combines the sources: a rate
 * input, the story list, a forced-story flag, the main-page in-app banner, onboarding search
 * details, the first-appointment banner, the agreement sheet, the update state and a web2app
 * response. The combine lambda reads each slot by its index and walks one ordered `when`. The
 * visit count in rateAppSettingsDataSource gates several branches. Nothing is emitted until every
 * source has produced at least one value.
 */
package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.GetAfterRatingInAppUseCase
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCaseParam
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.rateapp.RateAppSettingsDataSource
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.stories.model.Story
import ru.evlarex.domain.telemed.GetAgreementBottomSheetUseCase
import ru.evlarex.domain.telemed.GetConversationResponseOfferUseCase
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.domain.userfeedback.GetInitialActionUseCase
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.userfeedback.model.InitialAction
import ru.evlarex.domain.userfeedback.model.InitialActionParams
import ru.evlarex.domain.web2app.GetWeb2AppResponseUseCase
import ru.evlarex.domain.web2app.model.Web2AppResponse
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.appupdate.AppUpdateState

/**
 * Dependencies are internal rather than private, so the closure classes built from `this` in
 * createFlow can read them within the module.
 */
class GetInitialActionUseCaseImpl(
    internal val appPrefsInteractor: AppPrefsInteractor,
    internal val userFeedbackDataSource: UserFeedbackDataSource,
    internal val storiesDataSource: StoriesDataSource,
    internal val storiesDbDataSource: StoriesDbDataSource,
    internal val rateAppSettingsDataSource: RateAppSettingsDataSource,
    internal val getConversationResponseOfferUseCase: GetConversationResponseOfferUseCase,
    internal val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    internal val getAfterRatingInAppUseCase: GetAfterRatingInAppUseCase,
    internal val getInAppUseCase: GetInAppUseCase,
    internal val getOnboardingSearchDetailsUseCase: GetOnboardingSearchDetailsUseCase,
    internal val getAgreementBottomSheetUseCase: GetAgreementBottomSheetUseCase,
    internal val appUpdate: AppUpdate,
    internal val getWeb2AppDataUseCase: GetWeb2AppResponseUseCase,
) : FlowUseCaseImpl<InitialActionParams, InitialAction>(),
    GetInitialActionUseCase {

    /**
     * combine emits again whenever any source emits after all have emitted once. Sources without
     * take(1) or first(), such as the agreement and web2app flows, can therefore make the action
     * be recomputed. The Any? type forces the lambda to cast each slot itself.
     */
    override fun createFlow(param: InitialActionParams) = combine<Any?, Result<InitialAction>>(
        flow(GetInitialActionUseCaseImplGetRateInputFlowClosure(this)),
        flow(GetInitialActionUseCaseImplGetStoriesFlowClosure(this)),
        flow(GetInitialActionUseCaseImplHasWatchedForceStoryFlowClosure(this)),
        getInAppUseCase.invoke(GetBannerParams(pageType = GetBannersPageType.MAIN))
            .take(1)
            .mapResultOrNull()
            .map { inApp -> if (inApp?.config?.events.orEmpty().isEmpty()) inApp else null },
        getOnboardingSearchDetailsUseCase.invoke(GetOnboardingSearchDetailsUseCaseParam.Main)
            .take(1)
            .mapResultOrNull(),
        flow<FirstAppointmentPointsData?> {
            // Only an exact visit count of 1 triggers the banner request. Any other count,
            // including 0 or 2, emits null without calling the use case.
            emit(
                if (rateAppSettingsDataSource.visits != 1L) {
                    null
                } else {
                    // first() suspends until the use case emits its first result. A failed Result
                    // becomes null through getOrNull.
                    getFirstAppointmentBannerUseCase.invoke(Unit).first().getOrNull()
                },
            )
        },
        getAgreementBottomSheetUseCase.invoke(Unit)
            .mapResultOrNull(),
        flow(GetInitialActionUseCaseImplGetInAppUpdateStateFlowClosure(this)),
        getWeb2AppDataUseCase.invoke(Unit)
            .mapResultOrNull(),
    ) { values ->
        // Values follow the order of the combined flows above
        val rateInput = values[0] as RateInput?
        @Suppress("UNCHECKED_CAST")
        val allStories = values[1] as List<Story>
        // Inserting a flow in the list above shifts every later index. A mismatch then throws
        // ClassCastException at runtime instead of failing to compile.
        val hasWatchedForceStory = values[2] as Boolean
        val inApp = values[3] as InApp?
        @Suppress("UNCHECKED_CAST")
        val searchDetails = values[4] as Pair<AppointmentOnboardingService, AppointmentOnboardingAnswerGeo>?
        val agreementBottomSheet = values[6] as AgreementBottomSheet?
        val inAppUpdateState = values[7] as AppUpdateState?
        val web2AppResponse = values[8] as Web2AppResponse?

        val hasAppInBackground = inApp != null
        // Returns -1 when no story is both unwatched and forced. For example, with [watched
        // forced, unwatched plain, unwatched forced] the result is 2.
        val forceStoryIndex = allStories.indexOfFirst {
            !it.isWatched && it.forceOpen
        }

        // The branches are checked top to bottom and the first match wins. An agreement sheet with
        // an empty documents list falls through to the next branch.
        val initialAction = when {
            agreementBottomSheet != null && agreementBottomSheet.documents.isNotEmpty() -> {
                InitialAction.Agreement(agreementBottomSheet)
            }
            // Web2App is skipped when the landing page is DORRETRO_PLUS, even if a response
            // exists.
            web2AppResponse != null && param.landingPage != LandingPage.DORRETRO_PLUS -> {
                InitialAction.Web2App(web2AppResponse)
            }
            // Requires more than one visit, the forced-story flag being false and a forced story
            // being found. Only that one story is passed, wrapped in a single-item list.
            rateAppSettingsDataSource.visits > 1
                && !hasWatchedForceStory
                && forceStoryIndex >= 0 -> {
                val forceStory = allStories[forceStoryIndex]
                InitialAction.ForceOpenStory(stories = listOf(forceStory))
            }
            // A non-null in-app banner here is always one with no events, because of the mapping
            // above. It suppresses every lower-priority action.
            hasAppInBackground -> {
                InitialAction.None
            }
            // Search details are not gated by the visit count, so they can be shown on the first
            // visit.
            searchDetails != null -> {
                InitialAction.SearchDetails(searchDetails.first, searchDetails.second)
            }
            // Rating and in-app update both need more than one visit. With a count of 1, a
            // non-null rate input or an Available update state is ignored, and the result becomes
            // None.
            rateAppSettingsDataSource.visits > 1
                && rateInput != null -> {
                InitialAction.Rate(rateInput)
            }
            rateAppSettingsDataSource.visits > 1
                && inAppUpdateState == AppUpdateState.Available -> {
                InitialAction.InAppUpdate
            }
            else -> {
                InitialAction.None
            }
        }

        // Every branch yields success. Sources mapped with mapResultOrNull reach the lambda as
        // null rather than as failures.
        Result.success(initialAction)
    }

    companion object
}
