/*
 * Declares an empty interface with no members or behavior.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

interface ConclusionContract
