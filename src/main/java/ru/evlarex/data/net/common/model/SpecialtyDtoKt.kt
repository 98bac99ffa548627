package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Specialty

/**
 * name passes through unchanged and may stay null, unlike other mappers here.
 */
fun SpecialtyDto.toSpecialty(): Specialty = Specialty(
    id = id,
    name = name.orEmpty(),
    ageType = ageType.toDomain(),
)
