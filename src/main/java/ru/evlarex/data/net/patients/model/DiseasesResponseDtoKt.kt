/*
 * Maps the domain DiseaseType to DiseaseTypeDto. Because the when is exhaustive, adding a
 * DiseaseType without a mapping here stops compilation.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.domain.patients.model.DiseaseType

internal fun DiseaseType.toDto(): DiseaseTypeDto =
    when (this) {
        DiseaseType.CHRONIC -> DiseaseTypeDto.CHRONIC
        DiseaseType.HEREDITARY -> DiseaseTypeDto.HEREDITARY
    }
