/*
 * Fixed read-only list of three page sizes, smallest first, declared as a package-level value.
 */
package ru.evlarex.dorretro.presentation.webView

val pageSizes = listOf(15, 50, 100)
