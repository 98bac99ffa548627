package ru.evlarex.data.db.telemed.blocks.model

/**
 * Throws on an unknown pageType (IllegalArgumentException) or on a type that toBlockType cannot
 * map (Error).
 */
internal fun BlockEntity.toDomain(): BlockData {
    val pageType = PageType.valueOf(pageType).toBlocksPage()
    val type = type.toBlockType() ?: throw Error("There is no page of type $type")
    return BlockData(
        id = id,
        title = title,
        description = description,
        type = type,
        pageType = pageType
    )
}
