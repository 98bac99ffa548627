/*
 * Immutable, parcelable model of a static banner: its texts, image link, styling, timer, button
 * behaviour, tariff action and bottom-sheet sections. The derived type property picks a layout
 * from imageLink and buttonText. equals, hashCode and toString all cover the same nineteen
 * constructor fields, so two banners built from equal data compare and hash alike. Builder runs a
 * configuration block as it is constructed. build() then turns the resulting state into a banner
 * with id 0 and no brand title or block reason.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class StaticBanner public constructor(
  public val id: Int,
  public val name: BannerName?,
  public val title: String,
  public val text: String,
  public val buttonText: String,
  public val imageLink: String,
  public val analyticsName: String,
  public val brandTitle: String?,
  public val color: BannerColor?,
  public val timer: StaticBannerTimer?,
  public val buttonAction: StaticBannerButtonAction,
  public val titleLeftDays: Int?,
  public val blockReasonId: Int?,
  public val content: StaticBannerContent?,
  public val action: StaticBannerAction?,
  public val promocode: String?,
  public val settings: StaticBannerSettings?,
  public val templateType: StaticBannerTemplateType?,
  public val bottomSheet: List<StaticBannerBottomSheetSection>
) : Parcelable {
  /**
   * The layout the banner asks for: a picture when it has an image link, else a button when it
   * has a button text, else plain text.
   */
  public val type: BannerType
    get() = when {
      // isNotBlank treats a whitespace-only link as absent, so imageLink " " with buttonText "Buy"
      // yields BUTTON, not IMAGE.
      imageLink.isNotBlank() -> BannerType.IMAGE
      buttonText.isNotBlank() -> BannerType.BUTTON
      else -> BannerType.TEXT
    }

  /**
   * Compares every constructor field by value in declaration order and stops at the first
   * difference; the derived type is skipped because it follows from imageLink and buttonText. Any
   * field added to the constructor must be added here and in hashCode, or equal banners could hash
   * differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is StaticBanner) {
      return false
    }

    if (id != other.id) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (text != other.text) {
      return false
    }
    if (buttonText != other.buttonText) {
      return false
    }
    if (imageLink != other.imageLink) {
      return false
    }
    if (analyticsName != other.analyticsName) {
      return false
    }
    if (brandTitle != other.brandTitle) {
      return false
    }
    if (color != other.color) {
      return false
    }
    if (timer != other.timer) {
      return false
    }
    if (buttonAction != other.buttonAction) {
      return false
    }
    if (titleLeftDays != other.titleLeftDays) {
      return false
    }
    if (blockReasonId != other.blockReasonId) {
      return false
    }
    if (content != other.content) {
      return false
    }
    if (action != other.action) {
      return false
    }
    if (promocode != other.promocode) {
      return false
    }
    if (settings != other.settings) {
      return false
    }
    if (templateType != other.templateType) {
      return false
    }
    // List equality is element-wise and order-sensitive, using
    // StaticBannerBottomSheetSection.equals for each pair.
    if (bottomSheet != other.bottomSheet) {
      return false
    }

    return true
  }

  /**
   * Folds each field into the result with the usual multiply-by-31 step, in the same order equals
   * checks them; a null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + title.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + buttonText.hashCode()
    result = 31 * result + imageLink.hashCode()
    result = 31 * result + analyticsName.hashCode()
    result = 31 * result + (brandTitle?.hashCode() ?: 0)
    result = 31 * result + (color?.hashCode() ?: 0)
    result = 31 * result + (timer?.hashCode() ?: 0)
    result = 31 * result + buttonAction.hashCode()
    result = 31 * result + (titleLeftDays?.hashCode() ?: 0)
    result = 31 * result + (blockReasonId?.hashCode() ?: 0)
    result = 31 * result + (content?.hashCode() ?: 0)
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + (promocode?.hashCode() ?: 0)
    result = 31 * result + (settings?.hashCode() ?: 0)
    result = 31 * result + (templateType?.hashCode() ?: 0)
    result = 31 * result + bottomSheet.hashCode()

    return result
  }

  /**
   * Prints every field, including promocode, whenever the banner is logged or interpolated into a
   * string.
   */
  override fun toString(): String =
    "StaticBanner(" +
      "id=$id, " +
      "name=$name, " +
      "title=$title, " +
      "text=$text, " +
      "buttonText=$buttonText, " +
      "imageLink=$imageLink, " +
      "analyticsName=$analyticsName, " +
      "brandTitle=$brandTitle, " +
      "color=$color, " +
      "timer=$timer, " +
      "buttonAction=$buttonAction, " +
      "titleLeftDays=$titleLeftDays, " +
      "blockReasonId=$blockReasonId, " +
      "content=$content, " +
      "action=$action, " +
      "promocode=$promocode, " +
      "settings=$settings, " +
      "templateType=$templateType, " +
      "bottomSheet=$bottomSheet" +
      ")"

  /**
   * The configuration block runs in init, which comes after all property initializers. The block
   * therefore sees the defaults and its assignments are kept; moving init above the properties
   * would let the initializers overwrite what the block set.
   */
  public class Builder public constructor(block: Builder.() -> Unit) {
    public var name: BannerName? = null

    /**
     * Empty-string defaults mean a builder that sets neither imageLink nor buttonText produces a
     * TEXT banner.
     */
    public var title: String = ""

    public var text: String = ""

    public var buttonText: String = ""

    public var imageLink: String = ""

    public var analyticsName: String = ""

    public var color: BannerColor? = null

    public var timer: StaticBannerTimer? = null

    public var buttonAction: StaticBannerButtonAction = StaticBannerButtonAction.DEFAULT
      set(value) {
        field = value
      }

    public var titleLeftDays: Int? = null

    public var content: StaticBannerContent? = null

    public var action: StaticBannerAction? = null

    public var promocode: String? = null

    public var settings: StaticBannerSettings? = null

    public var templateType: StaticBannerTemplateType? = null

    /**
     * Defaults to an empty list, so a built banner never carries a null bottom sheet.
     */
    public var bottomSheet: List<StaticBannerBottomSheetSection> = listOf()

    init {
      block()
    }

    /**
     * Reads the builder's current values on each call, so calling it again after changing a
     * property gives a new banner. id is fixed at 0 and brandTitle and blockReasonId at null,
     * because the builder exposes no way to set them.
     */
    public fun build(): StaticBanner =
      StaticBanner(
        id = 0,
        name = name,
        title = title,
        text = text,
        buttonText = buttonText,
        imageLink = imageLink,
        analyticsName = analyticsName,
        brandTitle = null,
        color = color,
        timer = timer,
        buttonAction = buttonAction,
        titleLeftDays = titleLeftDays,
        blockReasonId = null,
        content = content,
        action = action,
        promocode = promocode,
        settings = settings,
        templateType = templateType,
        bottomSheet = bottomSheet
      )
  }
}
