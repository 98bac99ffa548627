/*
 * Parcelable consultation topic with its id, name and a flat list of id-name subtopics.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultationTopic(
    val id: Int,
    val name: String,
    val nestedTopics: List<IdWithName>
) : Parcelable
