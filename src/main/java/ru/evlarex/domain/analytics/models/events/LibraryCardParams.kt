/*
 * Parcelable bundle of optional library card context, where activeScreenType and cardPosition stay
 * mutable after construction and all three fields default to null.
 */
package ru.evlarex.domain.analytics.models.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.ActiveScreenType

@Parcelize
public data class LibraryCardParams(
  public var activeScreenType: ActiveScreenType? = null,
  public var cardPosition: Int? = null,
  public val cardType: String? = null,
) : Parcelable
