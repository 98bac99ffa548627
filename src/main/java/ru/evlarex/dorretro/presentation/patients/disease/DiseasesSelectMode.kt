/*
 * Lists the two disease selection modes and maps each one to its domain DiseaseType.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import ru.evlarex.domain.patients.model.DiseaseType

enum class DiseasesSelectMode {
    CHRONIC,
    HEREDITARY,
}

/**
 * The when is exhaustive, so a new mode won't compile until it is mapped here.
 */
fun DiseasesSelectMode.toDiseaseType():DiseaseType {
    return when (this) {
        DiseasesSelectMode.CHRONIC -> DiseaseType.CHRONIC
        DiseasesSelectMode.HEREDITARY -> DiseaseType.HEREDITARY
    }
}
