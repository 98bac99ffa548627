/*
 * A header item for a response holding the ResponseWhom target, a rating, publishedAgo and
 * serviceName, each nullable and defaulting to null.
 */
package ru.evlarex.dorretro.presentation.response.model

import ru.evlarex.dorretro.presentation.response.list.model.ResponseWhom

internal data class TitleUiModel(
    val title: ResponseWhom? = null,
    val rating: Int? = null,
    val publishedAgo: String? = null,
    val serviceName: String? = null,
) : ResponseUiModel
