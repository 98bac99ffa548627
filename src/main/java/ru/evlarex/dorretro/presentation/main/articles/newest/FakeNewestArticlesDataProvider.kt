/*
 * Declares an empty class with no members, constructor or behavior.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

class FakeNewestArticlesDataProvider
