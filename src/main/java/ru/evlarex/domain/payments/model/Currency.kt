/*
 * Describes a currency by its code, image URL, name and symbol, and can be parcelled to pass
 * between Android components. Equality and hashing cover all four fields, so two instances are
 * equal only when every field matches.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class Currency(
  public val code: CurrencyCode,
  public val imageUrl: String,
  public val name: String,
  public val symbol: String,
) : Parcelable {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Currency) return false

    if (code != other.code) return false
    if (imageUrl != other.imageUrl) return false
    if (name != other.name) return false
    if (symbol != other.symbol) return false

    return true
  }

  public override fun hashCode(): Int {
    // The hash of a value class is the hash of the string it wraps, so currencies with the same
    // code text start from the same seed.
    var result = code.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + symbol.hashCode()
    return result
  }

  public override fun toString(): String =
      "Currency(code=$code, imageUrl=$imageUrl, name=$name, symbol=$symbol)"
}
