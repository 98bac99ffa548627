/*
 * Declares an empty private object, visible only within this file.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

private object NewestArticlesScreenDefaults {
}
