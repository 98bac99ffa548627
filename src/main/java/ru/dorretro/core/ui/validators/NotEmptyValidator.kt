/*
 * Passes text that contains at least one non-whitespace character.
 */
package ru.dorretro.core.ui.validators

class NotEmptyValidator : Validator{
    override fun validate(text: String) = text.isNotBlank()
}
