/*
 * Builds the "response_app_visit_form" event from a ResponseOffer. Its primary constructor takes
 * the enum's entries object, and a secondary one fills it in for callers that give only
 * parameters. createStopNotHappen labels the offer as a doctor or a clinic and passes its ids
 * through positiveOrNull.
 */
package ru.evlarex.domain.analytics.models.events

import kotlin.enums.EnumEntries
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.userfeedback.model.ResponseOffer

internal class ResponseAppVisitFormAnalytics(
    analyticTypes: EnumEntries<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent("response_app_visit_form", analyticTypes, parameters) {

    /**
     * Lets callers supply just the parameter map, with every entry of AnalyticsSystemType as the
     * target.
     */
    constructor(parameters: Map<String, Any?>) : this(AnalyticsSystemType.entries, parameters)

    internal companion object {

        // isDoctor true gives the label "doctor", and anything else gives "clinic". The offer's
        // own id is stored under "booking_id", and both the doctor and clinic ids are always
        // included.
        fun createStopNotHappen(
            responseOffer: ResponseOffer
        ) = ResponseAppVisitFormAnalytics(
            analyticTypes = AnalyticsSystemType.entries,
            parameters = mapOf(
                "eventaction" to "stop_not_happen_button",
                "eventlabel" to if (responseOffer.isDoctor) "doctor" else "clinic",
                "doctor_id" to responseOffer.doctorId.positiveOrNull(),
                "clinic_id" to responseOffer.clinicId.positiveOrNull(),
                "booking_id" to responseOffer.id.positiveOrNull()
            )
        )
    }
}
