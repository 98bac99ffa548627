/*
 * Adapts the DAO's flow of nullable UpdateEntity rows into a cold flow of UpdateInfo that
 * subscribes to its source only when collected. Each row is mapped field by field, with the enum
 * translated one to one. A missing row becomes a NO_UPDATE result for the version code this flow
 * was built with. Collectors therefore never receive null, even though the type allows it.
 */
package ru.evlarex.data.db.update

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.update.model.UpdateInfo
import ru.evlarex.domain.update.model.UpdateType
import java.time.LocalDateTime

internal class UpdateInfoFlow(
    private val source: Flow<UpdateEntity?>,
    private val versionCode: Int,
) : Flow<UpdateInfo?> {
    override suspend fun collect(collector: FlowCollector<UpdateInfo?>) {
        // Each source emission is mapped and forwarded, so collection lasts as long as the source
        // flow does.
        source.collect(
            object : FlowCollector<UpdateEntity?> {
                override suspend fun emit(value: UpdateEntity?) {
                    // Each null emission builds a fresh fallback with its own LocalDateTime.now(),
                    // so two empty emissions carry different checkedAt values.
                    collector.emit(
                        value.let {
                            if (it != null) {
                                UpdateInfo(
                                    versionCode = it.versionCode,
                                    updateType = when (it.updateType) {
                                        UpdateTypeEntity.CRITICAL -> UpdateType.CRITICAL
                                        UpdateTypeEntity.MAJOR -> UpdateType.MAJOR
                                        UpdateTypeEntity.MINOR -> UpdateType.MINOR
                                        UpdateTypeEntity.NO_UPDATE -> UpdateType.NO_UPDATE
                                    },
                                    checkedAt = it.checkedAt,
                                )
                            } else {
                                // Nothing stored yet: report no update for the requested version
                                UpdateInfo(
                                    versionCode = versionCode,
                                    updateType = UpdateType.NO_UPDATE,
                                    checkedAt = LocalDateTime.now(),
                                )
                            }
                        },
                    )
                }
            },
        )
    }
}
