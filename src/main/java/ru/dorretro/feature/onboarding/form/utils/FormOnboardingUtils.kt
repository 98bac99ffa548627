/*
 * Shared form helpers for #word# placeholders and a 300 ms debounce duration.
 */
package ru.dorretro.feature.onboarding.form.utils

import androidx.compose.runtime.Stable

import kotlin.time.Duration.Companion.milliseconds

@Stable
internal object FormOnboardingUtils {
    val placeholderRegex = """#(\w+)#""".toRegex()

    fun extractPlaceholders(text: String): List<String> {
        // Returns whole matches, hash marks included: "Hi #name#" gives ["#name#"], the same form
        // wrapPlaceholder builds.
        return placeholderRegex.findAll(text).map(MatchResult::value).toList()
    }

    fun wrapPlaceholder(text: String): String {
        return "#$text#"
    }

    val debounceDuration = 300.milliseconds
}
