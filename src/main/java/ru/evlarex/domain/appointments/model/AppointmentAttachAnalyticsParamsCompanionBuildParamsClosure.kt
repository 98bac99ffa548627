/*
 * A function object that takes a Builder, leaves it unchanged and returns Unit.
 */
package ru.evlarex.domain.appointments.model

class AppointmentAttachAnalyticsParamsCompanionBuildParamsClosure : (AppointmentAttachAnalyticsParams.Builder) -> Unit {
    override fun invoke(builder: AppointmentAttachAnalyticsParams.Builder) = Unit
}
