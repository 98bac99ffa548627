/*
 * Turns a domain SymptomatorType into the type string used for popular items, matching the strings
 * in SymptomatorPopularTypeDto.
 */
@file:JvmName("SymptomatorPopularTypeDtoKt")

package ru.evlarex.data.net.telemed.model

import ru.evlarex.domain.telemed.model.SymptomatorType

fun SymptomatorType.toPopularTypeValue(): String {
    // The run receiver does not affect the result, since each branch yields its literal. Because
    // this when has no else, adding a SymptomatorType entry stops compilation until that entry is
    // mapped here.
    return when (this) {
        SymptomatorType.ANALYSIS -> SymptomatorPopularTypeDto.defaultValue.run { "analysis" }
        SymptomatorType.SYMPTOM -> SymptomatorPopularTypeDto.defaultValue.run { "symptom" }
        SymptomatorType.HIDDEN -> SymptomatorPopularTypeDto.defaultValue.run { "hidden" }
    }
}
