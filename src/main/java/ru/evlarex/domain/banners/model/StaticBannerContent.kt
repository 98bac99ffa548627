/*
 * Represents a static banner's content as an immutable Parcelable value, so it can travel in
 * Android Bundles and Intents. The nested Builder holds mutable properties with null or empty-list
 * defaults. It runs a configuration lambda when it is constructed, and build() copies the current
 * values into a new instance. The builder has no logoUrl property, so every instance it builds has
 * logoUrl null.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor

@Parcelize
data class StaticBannerContent(
  val price: StaticBannerContentPrice?,
  val bottom: StaticBannerContentBottom?,
  val extensionTitles: List<String>,
  val landingLink: String?,
  val bottomText: String?,
  val activeTill: LocalDateTime?,
  val patients: List<StaticBannerDiaryPatient>,
  val sectionTitle: String?,
  val titleIcon: String?,
  val smallText: String?,
  val switcher: StaticBannerContentSwitcher?,
  val extensions: List<StaticBannerContentExtension>,
  val logoUrl: String?,
  val benefits: List<BenefitItem>,
  val doctors: List<PromoblockSubscriptionDoctor>,
  val informerText: String?,
  val priceText: String?,
  val sectionButton: String?,
) : Parcelable {

  /**
   * Builder { sectionTitle = "Sale" } sets only that field and leaves the rest at their defaults.
   * Each build() call creates a new instance from the values at that moment, so a builder can be
   * reused.
   */
  class Builder(block: Builder.() -> Unit = {}) {
    var sectionTitle: String? = null
    var sectionButton: String? = null
    var titleIcon: String? = null
    var price: StaticBannerContentPrice? = null
    var priceText: String? = null
    var smallText: String? = null
    var bottomText: String? = null
    var informerText: String? = null
    var landingLink: String? = null
    var activeTill: LocalDateTime? = null
    var switcher: StaticBannerContentSwitcher? = null
    // List properties default to empty rather than null because the matching constructor
    // parameters are non-null.
    var extensionTitles: List<String> = emptyList()
    var extensions: List<StaticBannerContentExtension> = emptyList()
    var benefits: List<BenefitItem> = emptyList()
    var doctors: List<PromoblockSubscriptionDoctor> = emptyList()
    var patients: List<StaticBannerDiaryPatient> = emptyList()
    var bottom: StaticBannerContentBottom? = null

    // Applied after the defaults above so the block's assignments are kept
    init {
      apply(block)
    }

    // logoUrl is passed as a literal null because the builder has nothing to supply it.
    fun build() = StaticBannerContent(
      sectionTitle = sectionTitle,
      sectionButton = sectionButton,
      titleIcon = titleIcon,
      price = price,
      priceText = priceText,
      smallText = smallText,
      bottomText = bottomText,
      informerText = informerText,
      landingLink = landingLink,
      logoUrl = null,
      activeTill = activeTill,
      switcher = switcher,
      extensionTitles = extensionTitles,
      extensions = extensions,
      benefits = benefits,
      doctors = doctors,
      bottom = bottom,
      patients = patients,
    )
  }
}
