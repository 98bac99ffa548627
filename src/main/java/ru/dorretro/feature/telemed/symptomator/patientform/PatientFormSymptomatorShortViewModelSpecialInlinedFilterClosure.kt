package ru.dorretro.feature.telemed.symptomator.patientform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow of strings that, as written, emits nothing.
 */
class PatientFormSymptomatorShortViewModelSpecialInlinedFilterClosure : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Forwards only non-blank values; there is no source flow to collect from
        FlowCollector<String> { value ->
            if (value.isNotBlank()) collector.emit(value)
        }
        // Collection always ends in this exception, after building a collector that is never used.
        throw NullPointerException()
    }
}
