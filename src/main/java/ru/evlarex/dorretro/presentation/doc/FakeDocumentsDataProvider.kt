/*
 * Declares an empty internal class with no members or behaviour.
 */
package ru.evlarex.dorretro.presentation.doc

internal class FakeDocumentsDataProvider
