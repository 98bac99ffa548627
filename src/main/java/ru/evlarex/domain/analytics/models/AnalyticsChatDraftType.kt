/*
 * Two chat draft kinds, each with its snake_case string value.
 */
package ru.evlarex.domain.analytics.models

enum class AnalyticsChatDraftType(val value: String) {
    START_CHAT("start_chat"),
    CONTINUE_SYMPTOMATOR("continue_symptomator")
}
