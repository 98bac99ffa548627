/*
 * One-to-one mapping from domain disease type to query enum; the exhaustive when stops compiling
 * if a constant is added.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.domain.patients.model.DiseaseType

internal fun DiseaseType.toQueryDiseaseTypeDto(): QueryDiseaseTypeDto {
  return when (this) {
    DiseaseType.CHRONIC -> QueryDiseaseTypeDto.CHRONIC
    DiseaseType.HEREDITARY -> QueryDiseaseTypeDto.HEREDITARY
  }
}
