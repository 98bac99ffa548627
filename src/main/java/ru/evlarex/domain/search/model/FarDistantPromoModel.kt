/*
 * Wraps a FarDistantPromoBlock as an item for both doctor and clinic selections; imageUrls maps
 * each block item to its picture URL.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock

data class FarDistantPromoModel @JvmOverloads constructor(
    val data: FarDistantPromoBlock,
    override val itemKey: String = UUID.randomUUID().toString()
) : DoctorsSelectionModel, ClinicsSelectionModel, SelectionImageContainingModel {

  override val imageUrls: List<String>
    get() = data.items.map { it.pictureUrl }
}
