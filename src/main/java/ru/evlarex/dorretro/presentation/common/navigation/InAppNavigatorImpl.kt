/*
 * Implements InAppNavigator by turning each in-app navigation request into a screen launch. Most
 * methods forward their arguments to a target activity's start helper. openStatistics instead
 * shows a bottom sheet on the caller's FragmentManager, and openUrl hands the link to
 * CustomTabsManager. The only state is the two injected managers. No method stores results between
 * calls, so the calls are independent and can come in any order.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.evlarex.dorretro.presentation.situational.SituationalServicesActivity
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.PlatformStoreManager
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput
import ru.dorretro.feature.diaries.select.SelectDiariesOnSavedNavigation
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity
import ru.dorretro.feature.subscription.statistics.StatisticsInfoBottomSheet

internal class InAppNavigatorImpl(
    private val platformStoreManager: PlatformStoreManager,
    private val customTabsManager: CustomTabsManager,
) : InAppNavigator {

    override fun openStatistics(
        context: Context,
        input: StatisticsInfoInput,
        fragmentManager: FragmentManager
    ) {
        // The sheet is built before the check, but it is shown only when no fragment tagged
        // StatisticsInfoBottomSheet is already attached to fragmentManager, so a repeat call while
        // the first sheet is attached adds no second copy.
        val dialog = StatisticsInfoBottomSheet.newInstance(input)
        val tag = "StatisticsInfoBottomSheet"
        if (fragmentManager.findFragmentByTag(tag) == null) {
            dialog.show(fragmentManager, tag)
        }
    }

    override fun openHome(context: Context) {
        // Only hands the context to PlatformStoreManager.init; this class starts no activity for
        // this call.
        platformStoreManager.init(context)
    }

    override fun openAppointmentOnboarding(
        context: Context,
        service: AppointmentOnboardingService,
        geo: AppointmentOnboardingAnswerGeo?
    ) {
        SearchDetailsUtils.openOnboardingSearch(context, service, geo)
    }

    override fun openDoctorAppointmentFlow(
        context: Context,
        input: ADFlowInput.Default
    ) {
        ADFlowActivity.start(context, input)
    }

    override fun openAppointmentCreateFlow(
        context: Context,
        input: ACFlowInput.Default
    ) {
        ACFlowActivity.start(context, input)
    }

    override fun openUrl(
        context: Context,
        url: String
    ) {
        customTabsManager.openUrl(context, url)
    }

    override fun openStartFlowWithPromocode(
        context: Context,
        promocode: String?,
        startFlow: StartFlow,
        result: PromocodeArg?
    ) {
        // Opens DorretroPlusActivity directly with the promocode result and start flow, whereas
        // openStartFlowWithPromocodeTitle reaches the same area through a MainActivity tab.
        DorretroPlusActivity.start(context, result, startFlow)
    }

    override fun openStartFlowWithPromocodeTitle(
        context: Context,
        promocode: String?,
        startFlow: StartFlow?,
        result: PromocodeArg?
    ) {
        // A null startFlow falls back to StartFlow.NONE, so MainActivity always receives a
        // non-null value; the DORRETRO_PLUS tab is selected and result is passed as promocodeArg.
        MainActivity.startWithTab(
            context = context,
            tabType = MainTabType.DORRETRO_PLUS,
            promocodeArg = result,
            startFlow = startFlow ?: StartFlow.NONE,
        )
    }

    override fun openStartFlow(context: Context, startFlow: StartFlow) {
        ExtendedSubscriptionLandingActivity.start(context, startFlow)
    }

    override fun openStartFlowSecondary(context: Context, startFlow: StartFlow) {
        // Builds the intent by hand instead of through a start helper; the StartFlow travels as an
        // extra under the literal key KEY_START_FLOW, so the receiving screen sees it only if it
        // reads that exact key.
        context.startActivity(
            Intent(context, SituationalServicesActivity::class.java).apply {
                putExtra("KEY_START_FLOW", startFlow)
            }
        )
    }

    override fun openSubscription(context: Context, input: SubscriptionInput) {
        SubscriptionActivity.start(context, input)
    }

    override fun openTelemedNewChat(context: Context, input: TelemedInput.NewChat.FromNavigatorId) {
        // The subscription banner stays visible here, while PaymentFormNavigatorImpl opens a draft
        // chat with the banner hidden.
        TelemedActivity.startNewChat(context, input, hideSubscriptionBanner = false)
    }

    override fun openListing(
        context: Context,
        patientId: Int?,
        healthTrackerId: Int?,
        startFlowAnalyticName: String
    ) {
        // startFlow is fixed to SUBSCRIPTION_POPUP_FULL whatever the caller, and only the analytic
        // name comes from outside. After saving, a patientId such as 7 leads to
        // MedCardDiaries(patientId = 7); a null patientId falls back to Back.
        DiariesActivity.start(
            context = context, input = DiariesInput(
                startDestination = DiariesDestination.SelectDiaries(
                    healthTrackerId = healthTrackerId,
                    startFlow = StartFlow.SUBSCRIPTION_POPUP_FULL,
                    startFlowAnalyticName = startFlowAnalyticName,
                    onSavedNavigation = patientId?.let { SelectDiariesOnSavedNavigation.MedCardDiaries(patientId = it) }
                        ?: SelectDiariesOnSavedNavigation.Back
                ),
                simulateBackStack = false,
            )
        )
    }

    override fun openMainSearch(
        context: Context,
        startFlow: StartFlowMainSearch,
    ) {
        // Only the start flow is supplied; the third argument is always null from this entry
        // point.
        SearchActivity.start(context, startFlow, null)
    }
}
