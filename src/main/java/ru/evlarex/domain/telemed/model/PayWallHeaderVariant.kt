/*
 * Holds one alternative header text, identified by its uuid string.
 */
package ru.evlarex.domain.telemed.model

data class PayWallHeaderVariant(
    val uuid: String,
    val text: String
)
