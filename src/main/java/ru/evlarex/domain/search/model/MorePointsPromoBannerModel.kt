/*
 * A selection item that holds only its key, which is a random UUID by default.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

data class MorePointsPromoBannerModel(
    override val itemKey: String = UUID.randomUUID().toString()
) : DoctorsSelectionModel, ClinicsSelectionModel
