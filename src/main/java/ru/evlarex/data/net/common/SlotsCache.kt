/*
 * Declares an internal class with an empty primary constructor and no members.
 */
package ru.evlarex.data.net.common

internal class SlotsCache()
