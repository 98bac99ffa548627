/*
 * Declares an empty route class with no members or state.
 */
package ru.dorretro.feature.onboarding

class OrganicRoute
