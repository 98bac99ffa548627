/*
 * Parameters for fetching banners: a required page type plus optional filters that default to
 * null. It is a plain class with hand-written toString, hashCode and equals over all ten fields.
 * So it compares by value, but it has none of the copy or component functions a data class would
 * provide.
 */
package ru.evlarex.domain.banners.model

import ru.evlarex.domain.common.model.AgeType

class GetBannerParams constructor(
  val pageType: GetBannersPageType,
  val specialityId: Int? = null,
  val serviceId: Int? = null,
  val articleId: Int? = null,
  val ageType: AgeType? = null,
  val approachId: Int? = null,
  val diaryId: Int? = null,
  val selectionId: Int? = null,
  val tariffUuid: String? = null,
  val event: CustomInAppEvent? = null
) {
  /**
   * Lists every field in declaration order, and null fields print as "null".
   */
  override fun toString(): String {
    return ("GetBannerParams(pageType=" + this.pageType + ", specialityId=" + this.specialityId + ", serviceId=" + this.serviceId + ", articleId=" + this.articleId + ", ageType=" + this.ageType + ", approachId=" + this.approachId + ", diaryId=" + this.diaryId + ", selectionId=" + this.selectionId + ", tariffUuid=" + this.tariffUuid + ", event=" + this.event + ")")
  }

  override fun hashCode(): Int {
    // Folds each field into the result with multiplier 31, counting null as 0. With only pageType
    // set, the result is pageType's hash times 31^9, wrapping on Int overflow. Enum hashes are
    // identity-based, so the value can differ between runs.
    var result: Int = this.pageType.hashCode()
    result = 31 * result + (this.specialityId?.hashCode() ?: 0)
    result = 31 * result + (this.serviceId?.hashCode() ?: 0)
    result = 31 * result + (this.articleId?.hashCode() ?: 0)
    result = 31 * result + (this.ageType?.hashCode() ?: 0)
    result = 31 * result + (this.approachId?.hashCode() ?: 0)
    result = 31 * result + (this.diaryId?.hashCode() ?: 0)
    result = 31 * result + (this.selectionId?.hashCode() ?: 0)
    result = 31 * result + (this.tariffUuid?.hashCode() ?: 0)
    result = 31 * result + (this.event?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    // Two instances are equal only when all ten fields match with ==. A field added to the class
    // must go here and into hashCode, or equal objects could hash differently.
    if (this === other) return true
    else if (other !is ru.evlarex.domain.banners.model.GetBannerParams) return false
    else if (this.pageType == other.pageType && this.specialityId == other.specialityId && this.serviceId == other.serviceId && this.articleId == other.articleId && this.ageType == other.ageType && this.approachId == other.approachId && this.diaryId == other.diaryId && this.selectionId == other.selectionId && this.tariffUuid == other.tariffUuid && this.event == other.event) return true
    else return false
  }
}
