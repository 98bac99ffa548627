/*
 * Kinds of push tap, each with a string value equal to its name.
 */
package ru.evlarex.domain.pushes

enum class ActionTap(val value: String) {
    NOTIFICATION("NOTIFICATION"),
    BUTTON("BUTTON")
}
