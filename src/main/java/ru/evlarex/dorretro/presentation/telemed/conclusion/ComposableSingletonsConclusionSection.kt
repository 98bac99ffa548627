/*
 * Declares an empty internal class with no members or behavior.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

internal class ComposableSingletonsConclusionSectionKt
