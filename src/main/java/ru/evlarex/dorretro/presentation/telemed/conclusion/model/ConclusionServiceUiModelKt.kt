/*
 * Maps a domain conclusion service to its UI model by copying each of the five fields unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.model

import ru.evlarex.domain.telemed.model.ConclusionService

fun ConclusionService.toUiModel(): ConclusionServiceUiModel = ConclusionServiceUiModel(
    id = id,
    name = name,
    price = price,
    imageUrl = imageUrl,
    source = source
)
