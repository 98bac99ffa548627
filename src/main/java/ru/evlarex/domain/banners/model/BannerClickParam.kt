/*
 * Banner click parameter keyed only by bannerId, which is the sole input to both equality and
 * hashing.
 */
package ru.evlarex.domain.banners.model

class BannerClickParam constructor(
  val bannerId: Int
) {
  override fun toString(): String {
    return ("BannerClickParam(bannerId=" + this.bannerId + ", clickAction=null)")
  }

  override fun hashCode(): Int {
    // For example, bannerId 4 gives 124. Equal ids always give equal hashes, as equals requires,
    // and large ids wrap on Int overflow.
    return this.bannerId * 31
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other is ru.evlarex.domain.banners.model.BannerClickParam) {
      if (this.bannerId == other.bannerId) return true
      else return false
    } else return false
  }
}
