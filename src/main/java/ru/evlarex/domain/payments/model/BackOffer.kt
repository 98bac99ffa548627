/*
 * Pairs a numeric id with a BackOfferType and can be written to a Parcel. Equality and hashing use
 * both fields, so two offers match only when id and type both agree.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class BackOffer(
  public val id: Int,
  public val type: BackOfferType,
) : Parcelable {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackOffer) return false

    if (id != other.id) return false
    if (type != other.type) return false

    return true
  }

  public override fun toString(): String =
      "BackOffer(id=$id, type=$type)"

  public override fun hashCode(): Int {
    var result = id
    // With id 1 and a type hash h, this gives 31 + h.
    result = 31 * result + type.hashCode()
    return result
  }
}
