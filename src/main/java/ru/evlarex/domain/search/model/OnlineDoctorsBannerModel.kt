package ru.evlarex.domain.search.model

import java.util.UUID

import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.banners.model.StaticBanner

data class OnlineDoctorsBannerModel @JvmOverloads constructor(
    val banner: StaticBanner,
    val index: Int = 0,
    override val itemKey: String = UUID.randomUUID().toString()
) : DoctorsSelectionModel, SelectionImageContainingModel {
  /**
   * Order is banner image, then logo, then doctor pictures; blank links and pictures are skipped.
   */
  override val imageUrls: List<String>
    get() = buildList {
      banner.imageLink.nullIfBlank()?.let(::add)
      // The logo URL is added only when non-blank, with the same check used for the other
      // images.
      banner.content?.logoUrl?.nullIfBlank()?.let(::add)
      val images = banner.content?.doctors.orEmpty().mapNotNull { it.picture.nullIfBlank() }
      addAll(images)
    }
}
