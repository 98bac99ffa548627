/*
 * Error that exposes a ban message, which may be null.
 */
package ru.evlarex.data.net.common.model

interface BanMessageError : BaseApiError {
    val banMessage: String?
}
