/*
 * Helpers that find a home section in a list by matching its code against a section type.
 */
@file:JvmName("HomeSectionsDataUiModelKt")

package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.HomeSection
import ru.evlarex.domain.home.model.HomeSectionType

/**
 * Result is one-based: the first match gives 1, and no match gives 0.
 */
fun List<HomeSection>.indexOfSection(type: HomeSectionType): Int =
    indexOfFirst { it.code == type }.plus(1)

fun List<HomeSection>.findSectionTitle(type: HomeSectionType): String =
    find { it.code == type }?.title.orEmpty()
