/*
 * Declares AnalyticsEventKt, an object holding no members or state.
 */
package ru.evlarex.domain.analytics.models.events

object AnalyticsEventKt
