/*
 * Header row that carries a section's name, as one variant of SectionArticleUi.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections

internal data class SectionUi(val name: String) : SectionArticleUi()
