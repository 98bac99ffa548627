/*
 * Converts a network disease into a domain Disease, or into null when it lacks an id or name.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.domain.patients.model.Disease

internal fun DiseaseDto.toDisease(): Disease? {
    val disId = id
    val disName = name

    // For example, id 5 with an empty name gives null.
    return if (disId == null || disName.isNullOrEmpty()) {
        null
    } else {
        Disease(
            id = disId,
            name = disName,
        )
    }
}
