/*
 * Declares an empty class with no members, constructor parameters or state.
 */
package ru.evlarex.domain.onboarding

class FormOnboardingConstants
