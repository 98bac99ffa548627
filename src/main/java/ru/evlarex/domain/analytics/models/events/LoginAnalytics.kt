/*
 * Builds login events. The secondary constructor sends to every analytics system type, while the
 * primary one lets a caller pick the systems. The companion factories fill eventaction and
 * eventlabel, and the mobile ID factories also fill the start flow and the ID type.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.auth.model.MobileIdType

internal class LoginAnalytics(
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "login",
    analyticTypes = analyticTypes,
    parameters = parameters
) {

    constructor(
        parameters: Map<String, Any?>
    ) : this(
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters
    )

    /**
     * Inside this class, StartFlow resolves to this nested enum, so the mobile ID factories below
     * write its value rather than that of any other StartFlow.
     */
    enum class StartFlow(val value: String) {
        MOBILE_ID("mobile_id"),
        PHONE("phone")
    }

    companion object {

        /**
         * A null label stays in the map as an eventlabel entry with a null value; it is not
         * dropped.
         */
        fun chooseCountry(eventLabelOrNull: String?): LoginAnalytics {
            return LoginAnalytics(
                mapOf(
                    "eventaction" to "choose_country",
                    "eventlabel" to eventLabelOrNull
                )
            )
        }

        fun phoneValidationError(eventLabelOrNull: String?): LoginAnalytics {
            return LoginAnalytics(
                mapOf(
                    "eventaction" to "phone_validation_error",
                    "eventlabel" to eventLabelOrNull
                )
            )
        }

        /**
         * The type is nullable here, so mobile_id_type may be null on submit, whereas
         * mobileIdError below requires a non-null type.
         */
        fun mobileIdSubmit(mobileIdType: MobileIdType?): LoginAnalytics {
            return LoginAnalytics(
                mapOf(
                    "eventaction" to "mobile_id",
                    "eventlabel" to "submit",
                    "start_flow" to StartFlow.MOBILE_ID.value,
                    "mobile_id_type" to mobileIdType?.value
                )
            )
        }

        fun mobileIdError(mobileIdType: MobileIdType): LoginAnalytics {
            return LoginAnalytics(
                mapOf(
                    "eventaction" to "mobile_id",
                    "eventlabel" to "error",
                    "start_flow" to StartFlow.MOBILE_ID.value,
                    "mobile_id_type" to mobileIdType.value
                )
            )
        }
    }
}
