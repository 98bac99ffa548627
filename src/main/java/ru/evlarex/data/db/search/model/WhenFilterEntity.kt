package ru.evlarex.data.db.search.model

import androidx.room.Embedded

/**
 * Date and time options are stored by their value strings.
 */
data class WhenFilterEntity(
    val date: List<String>?,
    val time: List<String>?,
    @Embedded(prefix = "custom_dates_filter_")
    val customDatesFilter: CustomDatesFilterEntity?,
)
