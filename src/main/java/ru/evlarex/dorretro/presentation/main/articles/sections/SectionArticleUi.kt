/*
 * Sealed root of the row types used by the section article list.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections

internal sealed class SectionArticleUi
