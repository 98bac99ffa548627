package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of routes over an untyped upstream. Each collect call starts a new collection of the
 * upstream, so separate collectors share no state.
 */
class PatientFormPersonalInfoFragmentSetObserversLambdaInlinedMapNotNullClosure3x1(
    val upstream: Flow<*>,
) : Flow<PatientFormPersonalInfoRoute> {
    override suspend fun collect(collector: FlowCollector<PatientFormPersonalInfoRoute>) {
        // Upstream values pass through the mapping collector before reaching the downstream one
        upstream.collect(PatientFormPersonalInfoFragmentSetObserversLambdaInlinedMapNotNullClosure3x1x2(collector))
    }
}
