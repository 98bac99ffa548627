/*
 * Immutable data for one service row drawn by ServiceItem.
 */
package ru.dorretro.core.ui.compose.component.sections.services

import androidx.compose.runtime.Immutable

import ru.evlarex.domain.common.model.AgeType

/**
 * A null minPrice makes ServiceItem leave out the price badge.
 */
@Immutable
data class ServiceUiModel(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val minPrice: Int?,
    val url: String,
    val specialityId: Int,
    val ageType: AgeType,
)
