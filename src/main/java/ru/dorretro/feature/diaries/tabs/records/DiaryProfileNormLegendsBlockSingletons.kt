/*
 * Declares an empty internal singleton object that holds no members or state.
 */
package ru.dorretro.feature.diaries.tabs.records

internal object DiaryProfileNormLegendsBlockSingletons
