package ru.evlarex.dorretro.presentation.search.details.model

/**
 * Marker type with no members; implementations carry whatever search data a details screen needs.
 */
internal interface SearchResultContext
