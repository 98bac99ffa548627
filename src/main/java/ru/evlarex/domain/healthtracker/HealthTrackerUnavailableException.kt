/*
 * IOException meaning the health tracker is unavailable, with a null message and an optional
 * cause.
 */
package ru.evlarex.domain.healthtracker

import java.io.IOException

class HealthTrackerUnavailableException(
  cause: Throwable? = null,
) : IOException(null, cause)
