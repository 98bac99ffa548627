package ru.evlarex.dorretro.presentation.searchnew.model

/**
 * The rows of the new search screen, in display order (NewSearchViewModel builds them).
 */
data class SearchData(
    val models: List<SearchItemModel>,
)
