package ru.evlarex.domain.common.model

/**
 * How an appointment is signed up for: online to the clinic's schedule (RTA) or through a
 * request that the call centre handles (BTN).
 */
enum class SignType {
    RTA,
    BTN,
}
