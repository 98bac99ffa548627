/*
 * Passes when the whole text matches the pattern, and a null pattern passes everything.
 */
package ru.dorretro.core.ui.validators

import java.util.regex.Pattern

class PatternValidator(private val pattern: Pattern?) : Validator {
    override fun validate(text: String) = pattern?.matcher(text)?.matches() ?: true
}
