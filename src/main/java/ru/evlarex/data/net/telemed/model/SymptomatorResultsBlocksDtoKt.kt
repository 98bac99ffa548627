/*
 * Converts a symptomator results DTO into the domain model and fills gaps with defaults. A null
 * block list becomes empty, and null titles, highlights and analytic result type become empty
 * strings. The speciality id passes through unchanged, null included.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlock
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlockType
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks

/**
 * Blocks without a type are left out; no age type reads as both ages.
 */
fun SymptomatorResultsBlocksDto.toDomain(): SymptomatorResultsBlocks =
  SymptomatorResultsBlocks(
    blocks = blocks.orEmpty().mapNotNullTo(ArrayList()) { block ->
      val type = block.type ?: return@mapNotNullTo null
      // The type is mapped by constant name, so valueOf throws IllegalArgumentException if the
      // domain enum has no constant with the same name as the DTO's type.
      SymptomatorResultsBlock(
        type = SymptomatorResultsBlockType.valueOf(type.name),
        title = block.title.orEmpty(),
        highlight = block.highlight.orEmpty(),
      )
    },
    telemedSpecialityAgeType = telemedSpecialityAgeType.toDomain() ?: AgeType.BOTH,
    telemedSpecialityId = telemedSpecialityId,
    analyticResultType = analyticResultType.orEmpty(),
  )
