/*
 * Lets callers query a form onboarding screen: readiness, optional appointment service and
 * placement, and an untyped, nullable answer per question name.
 */
package ru.dorretro.feature.onboarding.data

import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerPlacement
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerService

interface FormOnboardingScreenController {

    fun isReady(): Boolean

    fun getAppointmentService(): AppointmentOnboardingAnswerService?

    fun getAppointmentPlacement(): AppointmentOnboardingAnswerPlacement?

    fun getAnswer(questionName: String): Any?
}
