/*
 * Holds a parcelable service record with a required id, name and source, plus an optional RtaId
 * and OnlineConsultation.
 */
package ru.evlarex.domain.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.SourceType

@Parcelize
data class NestedService(
    val id: Int,
    val name: String,
    val rtaId: RtaId?,
    val source: SourceType,
    val onlineConsultation: OnlineConsultation?,
) : Parcelable
