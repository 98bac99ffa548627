/*
 * Maps an OnboardingScreen to the concrete route string for its position and flow. A Parent screen
 * is routed by its page type to a Form or AppointmentForm builder. Every Child screen goes to the
 * explanatory route of the graph that its parentType belongs to. The two local extension functions
 * capture position and flow from the outer call, which is why they take no parameters. Both when
 * expressions are exhaustive over OnboardingPageType with no else branch, so adding a page type
 * requires a new branch in each.
 */
package ru.dorretro.feature.onboarding

import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal fun OnboardingScreen.toRoute(position: Int, flow: OnboardingFormFlowType): String {
    fun OnboardingScreen.Parent.toRoute(): String {
        return when (this.page.type) {
            OnboardingPageType.AUTHORIZE -> OnboardingRoute.Form.authRoute(position, flow)
            // Reaching this branch throws IllegalStateException, so NO_QUESTION_PAGE parents must
            // be filtered out before this is called. Child screens with this parent type are still
            // routed, to the Form explanatory route.
            OnboardingPageType.NO_QUESTION_PAGE -> error("Empty page should never be shown to user as it is used internally.")
            OnboardingPageType.HELLO -> OnboardingRoute.Form.greetingRoute(position, flow)
            OnboardingPageType.NOTIFICATIONS -> OnboardingRoute.Form.notificationsRoute(
                position,
                flow
            )

            OnboardingPageType.EMAIL -> OnboardingRoute.Form.emailRoute(position, flow)

            // Seven question-style page types share the single questions-form route.
            OnboardingPageType.FORM,
            OnboardingPageType.HAS_CHILDREN,
            OnboardingPageType.HAS_CHILDREN_DETAIL,
            OnboardingPageType.HAS_ANIMALS,
            OnboardingPageType.PLACEMENT,
            OnboardingPageType.SHORT_FORM,
            OnboardingPageType.PSYCH_SYMPTOMS -> OnboardingRoute.Form.questionsFormRoute(
                position,
                flow
            )

            OnboardingPageType.HEALTH_TRACKER -> OnboardingRoute.Form.healthTrackerRoute(
                position,
                flow
            )

            // Appointment page types are routed to the AppointmentForm graph, so their URLs carry
            // that graph's pattern rather than the Form one.
            OnboardingPageType.APPOINTMENT_AUTHORIZE -> OnboardingRoute.AppointmentForm.authRoute(
                position,
                flow
            )

            OnboardingPageType.APPOINTMENT_FORM, OnboardingPageType.APPOINTMENT_HAS_CHILDREN, OnboardingPageType.APPOINTMENT_PLACEMENT -> OnboardingRoute.AppointmentForm.questionsFormRoute(
                position,
                flow
            )

            OnboardingPageType.APPOINTMENT_HELLO -> OnboardingRoute.AppointmentForm.greetingRoute(
                position,
                flow
            )

            OnboardingPageType.APPOINTMENT_NOTIFICATIONS -> OnboardingRoute.AppointmentForm.notificationsRoute(
                position,
                flow
            )

            OnboardingPageType.APPOINTMENT_SERVICE -> OnboardingRoute.AppointmentForm.serviceRoute(
                position,
                flow
            )

            OnboardingPageType.APPOINTMENT_GEO -> OnboardingRoute.AppointmentForm.geoRoute(
                position,
                flow
            )
        }
    }

    // The child's own page is not consulted here. Only its parentType chooses the graph, and every
    // child lands on that graph's explanatory route.
    fun OnboardingScreen.Child.toRoute(): String {
        return when (this.parentType) {
            OnboardingPageType.AUTHORIZE,
            OnboardingPageType.FORM,
            OnboardingPageType.HAS_CHILDREN,
            OnboardingPageType.HAS_CHILDREN_DETAIL,
            OnboardingPageType.HAS_ANIMALS,
            OnboardingPageType.HELLO,
            OnboardingPageType.PLACEMENT,
            OnboardingPageType.NOTIFICATIONS,
            OnboardingPageType.SHORT_FORM,
            OnboardingPageType.EMAIL,
            OnboardingPageType.PSYCH_SYMPTOMS,
            OnboardingPageType.HEALTH_TRACKER,
            OnboardingPageType.NO_QUESTION_PAGE -> OnboardingRoute.Form.explanatoryRoute(
                position, flow
            )

            OnboardingPageType.APPOINTMENT_FORM,
            OnboardingPageType.APPOINTMENT_AUTHORIZE,
            OnboardingPageType.APPOINTMENT_HAS_CHILDREN,
            OnboardingPageType.APPOINTMENT_HELLO,
            OnboardingPageType.APPOINTMENT_PLACEMENT,
            OnboardingPageType.APPOINTMENT_NOTIFICATIONS,
            OnboardingPageType.APPOINTMENT_SERVICE,
            OnboardingPageType.APPOINTMENT_GEO -> OnboardingRoute.AppointmentForm.explanatoryRoute(
                position, flow
            )
        }
    }

    // This when compiles as exhaustive with only these two branches, so Parent and Child are the
    // only subtypes. Smart casting then picks the matching local extension for each branch.
    return when (this) {
        is OnboardingScreen.Parent -> toRoute()
        is OnboardingScreen.Child -> toRoute()
    }
}
