package ru.evlarex.data.net

/**
 * Marker interface with no members.
 */
interface NetworkParamsHolder
