/*
 * Pairs a tab's page index with whether an app-bar offset threshold was passed.
 */
package ru.dorretro.core.ui

data class TabAppbarParams(val pageIndex: Int, val offsetThresholdPassed: Boolean)
