/*
 * One screen block with a sort position and a list key. The two-argument constructor draws a
 * random UUID key, so blocks with equal type and sort still differ, and copy keeps the key.
 */
package ru.dorretro.feature.subscription.manage.model

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
data class SubscriptionManagementBlock(
    val type: SubscriptionManagementBlockType,
    val sort: Int,
    val itemKey: String,
) {
    constructor(
        type: SubscriptionManagementBlockType,
        sort: Int,
    ) : this(
        type = type,
        sort = sort,
        itemKey = Uuid.random().toString(),
    )
}
