/*
 * Describes a subscription service whose id, name, image URL and source are required; only the
 * price may be null.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.SourceType

@Parcelize
data class SubscriptionService(
    val id: Int,
    val name: String,
    val price: Int?,
    val imageUrl: String,
    val source: SourceType
) : Parcelable
