/*
 * Back-offer types, with DEFAULT as the only value.
 */
package ru.evlarex.domain.payments.model

enum class ExtendedBackOfferType {
    DEFAULT
}
