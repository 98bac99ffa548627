/*
 * Converts a symptom DTO into the domain SymptomatorSymptom and drops entries that have no id.
 */
@file:JvmName("SymptomatorDiseasesResultDtoKt")

package ru.evlarex.data.net.telemed.model

import ru.evlarex.domain.telemed.model.SymptomatorSymptom

fun SymptomatorSymptomDto.toSymptomatorSymptom(): SymptomatorSymptom? {
    // The local copy lets the null check narrow id; a missing name becomes "", and a missing
    // isEmergency becomes false.
    val id = id
    return if (id != null) {
        SymptomatorSymptom(
            id = id,
            name = name ?: "",
            isEmergency = isEmergency ?: false
        )
    } else {
        null
    }
}
