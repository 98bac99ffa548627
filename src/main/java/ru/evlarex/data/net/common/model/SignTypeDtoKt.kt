/*
 * Maps a nullable SignTypeDto one-to-one to SignType, with null staying null.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.SignType

fun SignTypeDto?.toSignType(): SignType? = when (this) {
    SignTypeDto.RTA -> SignType.RTA
    SignTypeDto.BTN -> SignType.BTN
    null -> null
}
