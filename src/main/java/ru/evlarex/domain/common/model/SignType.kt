package ru.evlarex.domain.common.model

/**
 * How an appointment is signed up for: online to the clinic's schedule (RTA) or through a
 * request that the call centre handles (BTN). value is the name the backend uses.
 */
enum class SignType(val value: String) {
    RTA("rta"),
    BTN("btn"),
}
