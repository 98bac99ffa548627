/*
 * An empty class with no members in the stories section package.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

class ComposableSingletonsStoriesSectionKt
