/*
 * Parses a date typed as eight digits, day then month then year with no separators; for example,
 * "31012020" gives 31 January 2020. Strict resolving rejects impossible dates such as "31022020".
 * Any text that fails to parse gives null instead of an exception.
 */
package ru.dorretro.feature.onboarding.form

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import ru.evlarex.domain.utils.LocaleUtils
import ru.dorretro.core.ui.validators.TextToDateConverter

class FormOnboardingTextToDateConverter : TextToDateConverter {

    override fun convert(text: String): LocalDate? {
        return try {
            // The pattern uses uuuu because strict resolving of yyyy would also need an era.
            LocalDate.parse(
                text,
                DateTimeFormatter.ofPattern(
                    "ddMMuuuu"
                ).withLocale(LocaleUtils.getDefaultLocale())
                    .withResolverStyle(ResolverStyle.STRICT)
            )
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
