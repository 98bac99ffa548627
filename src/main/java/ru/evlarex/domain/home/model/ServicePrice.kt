/*
 * Holds a named service whose id and price may be null, along with its source type and optional
 * online consultation.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.SourceType

@Parcelize
data class ServicePrice(
    val id: Int?,
    val name: String,
    val price: Int?,
    val source: SourceType,
    val onlineConsultation: OnlineConsultation?,
) : Parcelable
