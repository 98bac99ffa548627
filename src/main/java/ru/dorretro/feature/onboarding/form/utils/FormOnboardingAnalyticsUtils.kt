/*
 * Maps onboarding screens to analytics strings: a screen name, an answer value and a layout style.
 * Each function branches first on Child versus Parent, then on page type, with the type's value as
 * the fallback for names.
 */
package ru.dorretro.feature.onboarding.form.utils

import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal object FormOnboardingAnalyticsUtils {

    fun screenName(screen: OnboardingScreen) = when (screen) {
        is OnboardingScreen.Child -> {
            // A non-blank analyticName wins; otherwise the parent type decides, e.g. an EMAIL
            // child gives its type value plus "_screen_success".
            screen.content.analyticName?.takeIf { !it.isBlank() } ?: when (screen.parentType) {
                OnboardingPageType.HAS_CHILDREN_DETAIL -> "has_children_screen_detail"
                OnboardingPageType.EMAIL -> "${screen.parentType.value}_screen_success"
                else -> "${screen.parentType.value}_screen_detail"
            }
        }

        is OnboardingScreen.Parent -> when (screen.page.type) {
            // Spelled out rather than built from the type's value, unlike every other parent type.
            OnboardingPageType.HAS_CHILDREN_DETAIL -> "has_children_screen"
            else -> "${screen.page.type.value}_screen"
        }
    }

    /**
     * Parents always give null; for children, "true" maps to "yes", "false" to "no", and other
     * conditions pass through unchanged outside the two ordinal cases.
     */
    fun answerValue(screen: OnboardingScreen) = when (screen) {
        // page types are matched by their position in OnboardingPageType
        is OnboardingScreen.Child -> when (screen.parentType.ordinal) {
            // Reordering OnboardingPageType changes which screens these two branches catch.
            8 -> null
            5 -> when (screen.condition) {
                "country_code" -> "outside_russia"
                "city_id" -> "inside_russia"
                else -> null
            }

            else -> when (screen.condition) {
                "true" -> "yes"
                "false" -> "no"
                else -> screen.condition
            }
        }

        is OnboardingScreen.Parent -> null
    }

    /**
     * A child and a parent of the same page type get the same style; only the two children-related
     * types get a non-null one.
     */
    fun layoutStyle(screen: OnboardingScreen) = when (screen) {
        is OnboardingScreen.Child -> when (screen.parentType) {
            OnboardingPageType.HAS_CHILDREN_DETAIL -> "extended"
            OnboardingPageType.HAS_CHILDREN -> "small"
            else -> null
        }

        is OnboardingScreen.Parent -> when (screen.page.type) {
            OnboardingPageType.HAS_CHILDREN_DETAIL -> "extended"
            OnboardingPageType.HAS_CHILDREN -> "small"
            else -> null
        }
    }
}

/** The screen's name in onboarding analytics (see [FormOnboardingAnalyticsUtils.screenName]). */
internal val OnboardingScreen.screenName
    get() = FormOnboardingAnalyticsUtils.screenName(this)

/** The answer a child screen stands for in analytics (see [FormOnboardingAnalyticsUtils.answerValue]). */
internal val OnboardingScreen.answerValue
    get() = FormOnboardingAnalyticsUtils.answerValue(this)
