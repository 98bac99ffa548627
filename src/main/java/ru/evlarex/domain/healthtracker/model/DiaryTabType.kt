/*
 * Lists the two kinds of tab a DiaryTab can have.
 */
package ru.evlarex.domain.healthtracker.model

enum class DiaryTabType {
    ADD, MEASUREMENTS
}
