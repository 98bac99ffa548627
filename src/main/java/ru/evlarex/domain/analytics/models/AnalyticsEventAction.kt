/*
 * Declares the AnalyticsEventAction singleton, which has no members or state.
 */
package ru.evlarex.domain.analytics.models

object AnalyticsEventAction
