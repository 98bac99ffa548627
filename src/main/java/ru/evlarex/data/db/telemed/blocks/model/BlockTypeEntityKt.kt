package ru.evlarex.data.db.telemed.blocks.model

import ru.evlarex.domain.telemed.model.Block
import ru.evlarex.domain.telemed.model.BlockType

/**
 * Throws (Error) on a type that toBlockType cannot map.
 */
internal fun BlockEntity.toDomain(): Block {
    val type = type.toBlockType() ?: throw Error("There is no page of type $type")
    return Block(
        title = title,
        description = description,
        type = type
    )
}

/**
 * The entity and domain block types share their names; null stays null.
 */
internal fun BlockTypeEntity?.toBlockType(): BlockType? =
    this?.let { entity -> BlockType.valueOf(entity.name) }
