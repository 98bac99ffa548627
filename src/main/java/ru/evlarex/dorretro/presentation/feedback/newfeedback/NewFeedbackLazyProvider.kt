/*
 * Builds a value on demand for one of two uses, chosen by kind, and casts source to the type that
 * use needs. A source of the wrong type for its kind throws ClassCastException when invoke runs.
 * For kind 0, the fragment's navigation arguments are read through NavArgsLazy and their param is
 * wrapped with Koin's parametersOf. For any other kind, the view model is queried on every call,
 * so each invoke reflects its state at that moment.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.navigation.NavArgsLazy
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics

// kind 0 builds the view model parameters from the fragment's nav args,
// any other kind builds the analytics event for the opened response form.
class NewFeedbackLazyProvider(
    val kind: Int,
    val source: Any,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = source as CreateNewFeedbackFragment
            // The arguments are resolved when NavArgsLazy.value is read here, and param becomes
            // the only injection parameter.
            parametersOf(
                NavArgsLazy(
                    CreateNewFeedbackFragmentArgs::class,
                    CreateNewFeedbackFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(fragment),
                ).value.param,
            )
        }

        else -> {
            val viewModel = source as CreateNewFeedbackViewModel
            // True selects the compact form name; false selects the big one.
            val forNeedHelp = viewModel.hasParams
            val clinicId = viewModel.getClinicId()
            val doctorId = viewModel.getDoctorId()
            val params = viewModel.analyticsParams
            val flowAnalytics = params.startFlowAnalyticsParams
            // Both conditions must hold; for example, a sent result with no existing response
            // gives false.
            val afterOneClick = viewModel.hasSentResult() && viewModel.hasExistingResponse()
            // clinicId fills both eventlabel and clinic_id. start_flow is null when
            // startFlowAnalyticsParams is null.
            Event(
                ResponseFormAnalytics(
                    name = if (forNeedHelp) {
                        "response_form_compact"
                    } else {
                        "response_form_big"
                    },
                    parameters = mapOf(
                        "eventaction" to "start",
                        "eventlabel" to clinicId.positiveOrNull(),
                        "doctor_id" to doctorId.positiveOrNull(),
                        "clinic_id" to clinicId.positiveOrNull(),
                        "start_flow" to flowAnalytics?.startFlow?.value,
                        "after_app_response_form" to params.isAfterAppResponseForm,
                        "after_one_click_submit" to afterOneClick,
                    ),
                ),
            )
        }
    }
}
