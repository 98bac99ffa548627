package ru.evlarex.data.net.popular.model

import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLinkSection

/**
 * A section code the app does not know maps to SECTION_UNKNOWN, whose links are dropped by split.
 */
fun PopularCodeDto?.toDomain(): PopularCode =
  this?.let { code -> PopularCode.valueOf(code.name) } ?: PopularCode.SECTION_UNKNOWN

/**
 * The links are paged as split does for the section's code; total counts the received links.
 */
fun PopularLinkSectionDto.toDomain(): PopularLinkSection {
  val popularCode = code.toDomain()
  return PopularLinkSection(
    title = title.orEmpty(),
    code = popularCode,
    result = split(popularCode),
    total = results?.size ?: 0,
  )
}
