/*
 * An Int icon, a title, and values whose entries may be null.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

data class HealthTrackerBenefit(
    val icon: Int,
    val title: String,
    val values: List<String?>,
)
