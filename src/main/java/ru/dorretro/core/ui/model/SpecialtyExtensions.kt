package ru.dorretro.core.ui.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Specialty

/** Names of the specialities, in their order. */
fun List<Specialty>.extractSpecialityNames(): List<String> = map { it.name }

/** Age types of the specialities, each once, in order of first appearance; unknown ones are left out. */
fun List<Specialty>.extractAgeTypes(): List<AgeType> = mapNotNull { it.ageType }.distinct()
