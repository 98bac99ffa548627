/*
 * Accepts only text that parses as an integer from 0 to 120 inclusive.
 */
package ru.dorretro.feature.onboarding.form.utils.validator

import ru.dorretro.core.ui.validators.Validator

class AgeMinMaxValidator : Validator {
    override fun validate(text: String): Boolean {
        val num = text.toIntOrNull() ?: return false
        return num <= 120 && num >= 0
    }
}
