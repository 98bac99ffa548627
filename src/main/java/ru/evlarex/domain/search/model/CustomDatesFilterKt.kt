/*
 * Formats both ends of a CustomDatesFilter with the shared extended formatter and uppercases the
 * first letter of each result; a missing date stays null.
 */
@file:JvmName("CustomDatesFilterKt")

package ru.evlarex.domain.search.model

import java.util.Locale
import ru.evlarex.domain.utils.DateTimeFormatUtils

fun CustomDatesFilter.toCapitalizedDatePair(): Pair<String?, String?> {
    val fromString = from.date?.format(DateTimeFormatUtils.formatterDateExtended)?.recapitalize()
    val toString = to.date?.format(DateTimeFormatUtils.formatterDateExtended)?.recapitalize()

    return fromString to toString
}

/**
 * Only a lowercase first character is changed, using the default locale.
 */
private fun String.recapitalize(): String = replaceFirstChar {
    if (it.isLowerCase()) {
        it.uppercase(Locale.getDefault())
    } else {
        it.toString()
    }
}
