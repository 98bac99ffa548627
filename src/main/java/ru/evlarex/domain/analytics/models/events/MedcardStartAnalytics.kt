/*
 * Builds medcard start events for every analytics system type. Each factory writes eventaction and
 * the value of the shared models StartFlow. The click factories also set eventlabel to main,
 * patient, quick_chip or diary, and add the patient ID or diary name where they take one.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class MedcardStartAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "medcard_start",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object {

        fun mainClick(startFlow: StartFlow): MedcardStartAnalytics {
            return MedcardStartAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "main",
                    "start_flow" to startFlow.value
                )
            )
        }

        /**
         * patient_id is stored as the raw Int passed in, with no increment applied, unlike the
         * position fields in the main screen events.
         */
        fun patientClick(patientId: Int, startFlow: StartFlow): MedcardStartAnalytics {
            return MedcardStartAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "patient",
                    "patient_id" to patientId,
                    "start_flow" to startFlow.value
                )
            )
        }

        /**
         * Carries both the diary name and the patient ID, so a quick chip click can be tied to one
         * diary of one patient.
         */
        fun quickChipClick(patientId: Int, diaryName: String, startFlow: StartFlow): MedcardStartAnalytics {
            return MedcardStartAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "quick_chip",
                    "start_flow" to startFlow.value,
                    "diary_name" to diaryName,
                    "patient_id" to patientId
                )
            )
        }

        fun diaryClick(patientId: Int, startFlow: StartFlow): MedcardStartAnalytics {
            return MedcardStartAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "diary",
                    "start_flow" to startFlow.value,
                    "patient_id" to patientId
                )
            )
        }

        /**
         * Uses its own eventaction rather than click and writes no eventlabel entry.
         */
        fun addFamilyMember(startFlow: StartFlow): MedcardStartAnalytics {
            return MedcardStartAnalytics(
                mapOf(
                    "eventaction" to "add_family_member",
                    "start_flow" to startFlow.value
                )
            )
        }
    }
}
