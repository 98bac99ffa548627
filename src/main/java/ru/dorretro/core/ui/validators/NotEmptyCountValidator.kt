/*
 * Passes only when the text length equals length exactly, with whitespace counted.
 */
package ru.dorretro.core.ui.validators

class NotEmptyCountValidator(
    private val length: Int
) : Validator {
    override fun validate(text: String) = text.length == length
}
