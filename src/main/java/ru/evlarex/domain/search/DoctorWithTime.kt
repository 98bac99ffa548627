package ru.evlarex.domain.search

import ru.evlarex.domain.common.model.Doctor

/**
 * A watched doctor with the time it was watched, in epoch seconds (UTC).
 */
typealias DoctorWithTime = Pair<Long, Doctor>
