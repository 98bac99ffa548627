package ru.evlarex.dorretro.presentation.search.details.wherefilter.tags

/**
 * Has no members.
 */
internal interface WhereFilterTagCallback
