/*
 * Exception wrapping an optional cause and reusing that cause's message.
 */
package ru.evlarex.domain.favorites.model

class FavoriteFailure(cause: Throwable?) : Exception(cause?.message, cause)
