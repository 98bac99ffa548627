/*
 * Declares the destinations an in-app popup can send the user to. Every call takes the Context to
 * launch from, plus the inputs the target flow needs, such as a start flow, a promocode,
 * appointment or telemed inputs, or a URL.
 */
package ru.dorretro.feature.inapp

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.TelemedInput

interface InAppNavigator {
    fun openHome(context: Context)

    fun openStartFlow(
        context: Context,
        startFlow: StartFlow,
    )

    fun openStartFlowSecondary(
        context: Context,
        startFlow: StartFlow,
    )

    /**
     * The promocode and its result may be null, but a start flow is required here.
     */
    fun openStartFlowWithPromocode(
        context: Context,
        promocode: String?,
        startFlow: StartFlow,
        result: PromocodeArg?,
    )

    /**
     * Differs from openStartFlowWithPromocode in that the start flow may also be null.
     */
    fun openStartFlowWithPromocodeTitle(
        context: Context,
        promocode: String?,
        startFlow: StartFlow?,
        result: PromocodeArg?,
    )

    fun openAppointmentCreateFlow(
        context: Context,
        input: ACFlowInput.Default,
    )

    fun openDoctorAppointmentFlow(
        context: Context,
        input: ADFlowInput.Default,
    )

    /**
     * The onboarding always needs a service, while the geo answer may be absent.
     */
    fun openAppointmentOnboarding(
        context: Context,
        service: AppointmentOnboardingService,
        geo: AppointmentOnboardingAnswerGeo?,
    )

    fun openMainSearch(context: Context, startFlow: StartFlowMainSearch)

    fun openTelemedNewChat(context: Context, input: TelemedInput.NewChat.FromNavigatorId)

    /**
     * Patient and diary ids are optional; the analytic name of the start flow is always passed.
     */
    fun openListing(context: Context, patientId: Int?, healthTrackerId: Int?, startFlowAnalyticName: String)
    /**
     * Besides the Context, this call needs a FragmentManager for showing statistics.
     */
    fun openStatistics(
        context: Context,
        input: StatisticsInfoInput,
        fragmentManager: FragmentManager
    )

    fun openUrl(context: Context, url: String)
    fun openSubscription(context: Context, input: SubscriptionInput)
}
