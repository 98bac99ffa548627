/*
 * An empty class with no members, constructor parameters or behaviour.
 */
package ru.evlarex.dorretro.presentation.patients.disease

class DiseasesConstants
