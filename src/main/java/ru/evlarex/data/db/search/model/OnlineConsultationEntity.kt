/*
 * Stored online consultation filter with an optional service id and title and a category flag.
 */
package ru.evlarex.data.db.search.model

data class OnlineConsultationEntity(
    val isOnlineConsultation: Boolean?,
    val serviceId: Int?,
    val title: String?,
    val isCategory: Boolean,
)
