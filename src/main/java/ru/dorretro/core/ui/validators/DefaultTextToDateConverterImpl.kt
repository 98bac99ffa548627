package ru.dorretro.core.ui.validators

import java.time.LocalDate
import java.time.format.DateTimeParseException
import ru.evlarex.domain.utils.DateTimeFormatUtils

class DefaultTextToDateConverterImpl : TextToDateConverter {
    override fun convert(text: String): LocalDate? {
        return try {
            // Text must fully match the date fields' "dd.MM.yyyy" mask, or null is returned.
            LocalDate
                .parse(text, DateTimeFormatUtils.ddMMyyyy)
        } catch (exception: DateTimeParseException) {
            null
        }
    }
}
