/*
 * The patient's smoking status: not smoking, smoking, or having stopped.
 */
package ru.evlarex.domain.patients.model

enum class Smoking {
    NO,
    YES,
    STOPPED,
}
