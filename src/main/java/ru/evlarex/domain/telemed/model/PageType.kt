package ru.evlarex.domain.telemed.model

/**
 * A page made of blocks that the backend composes; [value] names the page in the request.
 */
enum class PageType(val value: String) {
    DORRETRO_PLUS("np_plus"),
}
