package ru.evlarex.dorretro.presentation.searchnew.model

import ru.evlarex.domain.helpers.model.ParsedLink

/**
 * A popular link of the search section as the row shows it; a tap routes [parsedLink].
 */
data class PopularLinkUiModel(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String,
    val parsedLink: ParsedLink,
    val price: Int?,
)
