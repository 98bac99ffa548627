/*
 * Lists partner kinds, each mapped to the string key held in value.
 */
package ru.evlarex.domain.telemed.model

enum class PartnerType(val value: String) {
    INVITRO("invitro"),
    ZDRAVSITI("zdravsiti"),
    LIFETIME("lifetime"),
    CMRT("cmrt"),
    OTHER("")
}
