/*
 * Holds the update type found for a version code and the time it was checked.
 */
package ru.evlarex.domain.update.model

import java.time.LocalDateTime

data class UpdateInfo(
	val versionCode: Int,
	val updateType: UpdateType,
	val checkedAt: LocalDateTime
) {

	companion object
}
