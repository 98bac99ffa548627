package ru.evlarex.domain.common.model

/**
 * [value] is the form the backend and the local storage use.
 */
enum class Gender(val value: String) {
    MALE("male"),
    FEMALE("female"),
}
