/*
 * Copies a domain Disease's id and name into the parcelable UI model.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import ru.evlarex.domain.patients.model.Disease

internal fun Disease.toUiModel(): MedCardDiseaseUiModel =
    MedCardDiseaseUiModel(
        id = id,
        name = name,
    )
