/*
 * Defines the speech_recognizer event for every AnalyticsSystemType entry, carrying a caller-built
 * parameter map; its companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SpeechRecognizerAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "speech_recognizer",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object
}
