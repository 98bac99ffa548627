package ru.evlarex.domain.search

import ru.evlarex.domain.common.model.Clinic

/**
 * A watched clinic with the time it was watched, in epoch seconds (UTC).
 */
typealias ClinicWithTime = Pair<Long, Clinic>
