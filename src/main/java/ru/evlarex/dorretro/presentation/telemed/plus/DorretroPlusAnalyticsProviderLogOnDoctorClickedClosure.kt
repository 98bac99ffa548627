/*
 * Logs a doctor-card click once an operator status result arrives, through the provider's
 * analytics logger. It acts as a suspend callback that holds the clicked doctor's id and
 * veterinarian flag.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.analytics.models.events.SubscriptionMainAnalytics
import ru.evlarex.domain.telemed.model.OperatorStatus

internal class DorretroPlusAnalyticsProviderLogOnDoctorClickedClosure(
    private val provider: DorretroPlusAnalyticsProvider,
    private val doctorId: Int,
    private val isVeterinarian: Boolean,
) : suspend (Result<OperatorStatus>) -> Unit {

    override suspend fun invoke(result: Result<OperatorStatus>) {
        val statusOrNull = result.getOrNull()
        // Stays null when the operator status could not be loaded
        val status = statusOrNull?.let { it == OperatorStatus.ONLINE }

        // For example, a successful OFFLINE result for doctor 42 who is not a veterinarian logs
        // is_online=false. The same doctor with a failed result logs is_online as null instead.
        mapOf(
            "eventaction" to "click",
            "eventlabel" to "doctor_card",
            "doctor_id" to doctorId,
            "is_online" to status,
            "is_veterinarian" to isVeterinarian,
        ).let { analytics -> SubscriptionMainAnalytics(parameters = analytics) }
            .let { event ->
                provider.analyticsLogger.logEvent(
                    event = event,
                )
            }
    }
}
