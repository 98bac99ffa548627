/*
 * Converts each link DTO with toPopularLink, keeping the order of the response.
 */
package ru.evlarex.data.net.library.model

import ru.evlarex.data.net.popular.model.toPopularLink

fun PopularLinkResponseDto.toPopularLinks() = links
    .map { dto -> dto.toPopularLink() }
