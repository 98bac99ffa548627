/*
 * Passes only empty or whitespace-only text and fails anything with visible characters.
 */
package ru.dorretro.core.ui.validators

class OptionalCountValidator : Validator {
    override fun validate(text: String) = text.length == 0 || text.isBlank()
}
