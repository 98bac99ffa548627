package ru.evlarex.data.net.telemed.model

import ru.evlarex.domain.telemed.model.Order

/**
 * Maps between the domain Order and the lowercase sort direction strings "asc" and "desc".
 */
enum class OrderDto(
    val value: String,
) {
    ASC("asc"),
    DESC("desc");

    /**
     * Any string conversion, such as template interpolation, yields "asc" or "desc" instead of the
     * constant name.
     */
    override fun toString(): String {
        return value
    }

    fun toDomain() = when (this) {
        ASC -> Order.ASC
        DESC -> Order.DESC
    }

    companion object {
        fun fromDomain(order: Order) = when (order) {
            Order.ASC -> ASC
            Order.DESC -> DESC
        }
    }
}
