/*
 * Lists the six kinds of block that a DeviationBlock can carry.
 */
package ru.evlarex.domain.telemed.model

enum class DeviationBlockType {
    HT_DEVIATION_HEADER, // header block
    SUB_PROMO,
    ABOUT_DOCTORS,
    ABOUT_SUBSCRIPTION,
    REVIEWS,
    NUMBERS_LIST
}
