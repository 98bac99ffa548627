/*
 * Builds the navigation route strings for the onboarding screens and reads their arguments back
 * from a SavedStateHandle. Standard holds one fixed route, while Form and AppointmentForm each
 * offer one builder per screen kind. Every builder uses the same template: "onboarding/", the
 * type's graphRoutePattern, a screen segment, a {position} path argument and a {flow} query
 * argument. Each nested Args object decodes those same argument names, so the names in the
 * templates and in Args must change together. Flow is sent as the enum ordinal, so both encoding
 * and decoding depend on the declaration order of OnboardingFormFlowType.
 */
package ru.dorretro.feature.onboarding

import androidx.lifecycle.SavedStateHandle
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingType

object OnboardingRoute {

    object Standard {
        /**
         * Unlike the Form and AppointmentForm routes, this one carries no position or flow
         * argument.
         */
        val route = "onboarding/${OnboardingType.Standard.graphRoutePattern}"
    }

    // Route builders return the bare pattern with placeholders when position is 0.
    object Form {

        /**
         * Worked example: position 2 with a flow whose ordinal is 1 yields "onboarding/<Form
         * pattern>/auth/2?flow=1". The builders below differ only in the screen segment and in
         * which OnboardingType supplies the pattern.
         */
        internal fun authRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.Form.graphRoutePattern}/auth/{position}?flow={flow}"
            // With position 0 the flow argument is ignored, because neither placeholder is
            // replaced. Negative positions are not special-cased and are substituted like any
            // other number.
            if (position == 0) return route
            // This is exact, case-sensitive text substitution, so the template must spell
            // "{position}" and "{flow}" exactly as written here and as read by Args.
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun greetingRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.Form.graphRoutePattern}/greeting/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun notificationsRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.Form.graphRoutePattern}/notifications/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun emailRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.Form.graphRoutePattern}/email/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        /**
         * toRoute maps several question-style page types to this one builder, so the resulting
         * route string does not tell those page types apart.
         */
        internal fun questionsFormRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.Form.graphRoutePattern}/questions-form/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        /**
         * toRoute sends every Child screen whose parent is a non-appointment page type here, using
         * the child's own position.
         */
        internal fun explanatoryRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.Form.graphRoutePattern}/explanatory/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun healthTrackerRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.Form.graphRoutePattern}/health-tracker/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        /**
         * Decodes the arguments written by the Form builders by reading the raw Int stored under
         * each placeholder name.
         */
        object Args {
            /**
             * A missing position does not throw; it is passed through orNegativeOne, so callers
             * receive that fallback.
             */
            fun getPosition(savedStateHandle: SavedStateHandle): Int = savedStateHandle.get<Int>("position")
                .orNegativeOne()

            /**
             * The stored Int is used as an index into entries, which mirrors the ordinal written
             * by the builders. A missing value yields Default, while an Int outside the range of
             * entries makes entries[it] throw IndexOutOfBoundsException.
             */
            fun getFlow(savedStateHandle: SavedStateHandle): OnboardingFormFlowType = savedStateHandle.get<Int>("flow")
                ?.let { OnboardingFormFlowType.entries[it] }
                ?: OnboardingFormFlowType.Default
        }
    }

    // Route builders return the bare pattern with placeholders when position is 0.
    object AppointmentForm {
        /**
         * Uses the same template as the Form builders, but the pattern comes from
         * OnboardingType.AppointmentForm, so the two graphs get different route prefixes as long
         * as their patterns differ.
         */
        internal fun authRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.AppointmentForm.graphRoutePattern}/auth/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun greetingRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.AppointmentForm.graphRoutePattern}/greeting/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun notificationsRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.AppointmentForm.graphRoutePattern}/notifications/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }


        internal fun questionsFormRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.AppointmentForm.graphRoutePattern}/questions-form/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun explanatoryRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.AppointmentForm.graphRoutePattern}/explanatory/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun serviceRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.AppointmentForm.graphRoutePattern}/service/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        internal fun geoRoute(
            position: Int,
            flow: OnboardingFormFlowType
        ): String {
            val route = "onboarding/${OnboardingType.AppointmentForm.graphRoutePattern}/geo/{position}?flow={flow}"
            if (position == 0) return route
            return route
                .replace("{position}", position.toString(), ignoreCase = false)
                .replace("{flow}", flow.ordinal.toString(), ignoreCase = false)
        }

        /**
         * Decodes only the flow argument, with the same ordinal indexing and Default fallback as
         * Form.Args.getFlow.
         */
        object Args {
            fun getFlow(savedStateHandle: SavedStateHandle): OnboardingFormFlowType = savedStateHandle.get<Int>("flow")
                ?.let { OnboardingFormFlowType.entries[it] }
                ?: OnboardingFormFlowType.Default
        }
    }
}
