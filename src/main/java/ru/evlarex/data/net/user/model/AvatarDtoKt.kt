/*
 * Converts a network avatar into the domain Avatar.
 */
package ru.evlarex.data.net.user.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.user.model.Avatar

fun AvatarDto.toAvatar(): Avatar {
    // A null id throws BackendFailure, while a null picture becomes an empty string.
    return Avatar(
        id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
        picture = picture.orEmpty(),
    )
}
