/*
 * A single text rule that returns true on pass; @Immutable marks it as stable for Compose.
 */
package ru.dorretro.core.ui.validators

import androidx.compose.runtime.Immutable

@Immutable
interface Validator {
    fun validate(text: String): Boolean
}
