/*
 * Connects the update domain source to Room. A save maps an UpdateInfo onto an UpdateEntity and
 * inserts it through UpdateInfoDao. A read wraps the DAO's per-version entity flow in
 * UpdateInfoFlow, which maps rows back to UpdateInfo.
 */
package ru.evlarex.data.db.update

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.update.UpdateDbDataSource
import ru.evlarex.domain.update.model.UpdateInfo
import ru.evlarex.domain.update.model.UpdateType

internal class UpdateDbDataSourceImpl(
    private val updateInfoDao: UpdateInfoDao,
) : UpdateDbDataSource {

    override fun getUpdateInfo(versionCode: Int): Flow<UpdateInfo?> {
        return UpdateInfoFlow(updateInfoDao.getUpdateInfo(versionCode), versionCode)
    }

    override suspend fun saveUpdateInfo(updateInfo: UpdateInfo) {
        updateInfoDao.insert(
            updateEntity = updateInfo.let {
                // The id is fixed at 0, so with REPLACE every save here overwrites the same single
                // row instead of adding one per version.
                UpdateEntity(
                    id = 0,
                    versionCode = it.versionCode,
                    updateType = when (it.updateType) {
                        UpdateType.CRITICAL -> UpdateTypeEntity.CRITICAL
                        UpdateType.MAJOR -> UpdateTypeEntity.MAJOR
                        UpdateType.MINOR -> UpdateTypeEntity.MINOR
                        UpdateType.NO_UPDATE -> UpdateTypeEntity.NO_UPDATE
                    },
                    checkedAt = it.checkedAt,
                )
            },
        )
    }
}
