/*
 * Builds "patient_info" analytics events, sent to every analytics system, for opening and
 * submitting the patient details form. Both factories write the same four keys and differ only in
 * eventaction and in whether is_new may be null.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class PatientInfoAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
  name = "patient_info",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
) {
    public companion object {
        /**
         * start_flow holds the string of the imported StartFlow, not the onboarding one. isNew and
         * isSimplifiedForm are written as Booleans.
         */
        public fun openPatientInfo(isNew: Boolean, startFlow: StartFlow, isSimplifiedForm: Boolean): PatientInfoAnalytics {
            val parameters = mapOf(
                "eventaction" to "open",
                "is_new" to isNew,
                "start_flow" to startFlow.value,
                "is_simplified_form" to isSimplifiedForm,
            )

            return PatientInfoAnalytics(parameters)
        }

        /**
         * isNew is nullable here, unlike openPatientInfo, and a null is sent as a null is_new
         * value.
         */
        public fun submitPatientInfo(isNew: Boolean?, startFlow: StartFlow, isSimplifiedForm: Boolean): PatientInfoAnalytics {
            val parameters = mapOf(
                "eventaction" to "submit",
                "is_new" to isNew,
                "start_flow" to startFlow.value,
                "is_simplified_form" to isSimplifiedForm,
            )

            return PatientInfoAnalytics(parameters)
        }
    }
}
