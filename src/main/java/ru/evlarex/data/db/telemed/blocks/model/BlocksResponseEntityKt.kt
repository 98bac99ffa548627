package ru.evlarex.data.db.telemed.blocks.model

/**
 * Blocks that fail to convert are skipped, so one bad row does not fail the whole page.
 */
internal fun BlocksResponseEntity.toDomain(): BlocksResponseData {
    val blockDataList = blocksList.orEmpty().mapNotNull { entityData ->
        try {
            entityData.toDomain()
        } catch (exception: Error) {
            null
        }
    }
    return BlocksResponseData(
        personalizationAnalyticData = personalizationAnalyticData?.toDomain(),
        blocksList = blockDataList
    )
}
