/*
 * Local storage of UpdateInfo, read per version as a Flow of nullable values and written by a
 * suspending call.
 */
package ru.evlarex.domain.update

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.update.model.UpdateInfo

interface UpdateDbDataSource {

	fun getUpdateInfo(version: Int): Flow<UpdateInfo?>

	suspend fun saveUpdateInfo(updateInfo: UpdateInfo)
}
