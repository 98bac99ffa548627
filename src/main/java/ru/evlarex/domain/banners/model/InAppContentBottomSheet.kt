/*
 * Bottom sheet content that carries a single price string, which may be null.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppContentBottomSheet(
    val price: String?
) : Parcelable
