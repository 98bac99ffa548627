/*
 * Per-type text checks: each constant returns the value, possibly normalized, or null to reject
 * it.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
enum class MedCardQuestionInputTypeUiModel {
    FLOAT {
        // Accepts empty text, or digits with an optional dot and up to two decimals: "12." and
        // "3.14" pass, ".5" and "1.234" fail.
        private val regex = "^$|^[0-9]+(\\.[0-9]{0,2})?$".toRegex()

        override fun correctValueForTypeOrNull(value: String): String? {
            // Commas become dots first, so "3,5" is accepted and returned as "3.5".
            val correctValue = value.replace(",", ".")
            return if (regex.matches(correctValue)) correctValue
            else null
        }
    },

    INTEGER {
        override fun correctValueForTypeOrNull(value: String): String? {
            return when {
                // Blank text is kept so the field can be cleared, and "3000000000" overflows Int
                // and is rejected.
                value.isBlank() -> value
                value.toIntOrNull() != null -> value
                else -> null
            }
        }
    },

    STRING {
        override fun correctValueForTypeOrNull(value: String): String = value
    };

    abstract fun correctValueForTypeOrNull(value: String): String?
}
