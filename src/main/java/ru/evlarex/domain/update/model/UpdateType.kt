/*
 * Four update categories; @Keep stops code shrinking from removing or renaming the enum.
 */
package ru.evlarex.domain.update.model

import androidx.annotation.Keep

@Keep
enum class UpdateType {

	CRITICAL,

	MAJOR,

	MINOR,

	NO_UPDATE
}
