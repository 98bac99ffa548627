package ru.evlarex.domain.telemed.model

/**
 * Sort direction.
 */
enum class Order {
    ASC,
    DESC,
}
