package ru.evlarex.data.db.telemed.blocks.model

import ru.evlarex.domain.telemed.model.BlocksResponse

/**
 * Blocks that fail to convert are skipped, so one bad row does not fail the whole page. Without
 * personalization data there is no response (null).
 */
internal fun BlocksResponseEntity.toDomain(): BlocksResponse? {
    val blockDataList = blocksList.orEmpty().mapNotNull { entityData ->
        try {
            entityData.toDomain()
        } catch (exception: Error) {
            null
        }
    }
    return personalizationAnalyticData?.let { personalizationAnalyticData ->
        BlocksResponse(
            personalizationAnalyticData = personalizationAnalyticData.toDomain(),
            blocksList = blockDataList
        )
    }
}
