/*
 * Turns input text into a date, or returns null when it cannot.
 */
package ru.dorretro.core.ui.validators

import java.time.LocalDate

interface TextToDateConverter {
    fun convert(text: String): LocalDate?
}
