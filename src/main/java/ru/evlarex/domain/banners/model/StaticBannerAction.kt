/*
 * Parcelable bundle of optional tariff references a banner can act on: a numeric id, a uuid and an
 * extension, any of which may be null. equals, hashCode and toString each cover all three fields.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffUuid

@Parcelize
public class StaticBannerAction public constructor(
  public val tariffId: Int?,
  public val tariffUuid: ExtendedTariffUuid?,
  public val extension: ExtendedTariffExtension?
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is StaticBannerAction) {
      return false
    }

    if (tariffId != other.tariffId) {
      return false
    }
    if (tariffUuid != other.tariffUuid) {
      return false
    }
    if (extension != other.extension) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Null fields count as 0, so an action with all three fields null hashes to 0.
    var result = tariffId?.hashCode() ?: 0
    result = 31 * result + (tariffUuid?.hashCode() ?: 0)
    result = 31 * result + (extension?.hashCode() ?: 0)

    return result
  }

  override fun toString(): String =
    "StaticBannerAction(" +
      "tariffId=$tariffId, " +
      "tariffUuid=$tariffUuid, " +
      "extension=$extension" +
      ")"
}
