/*
 * Names five kinds of content for the points history list.
 */
package ru.evlarex.dorretro.presentation.points.history

internal enum class ContentType {
    DelayedPoints,
    Transaction,
    Progress,
    ErrorHandler,
    Empty
}
