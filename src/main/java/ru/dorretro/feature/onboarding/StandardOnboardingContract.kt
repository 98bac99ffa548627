/*
 * Declares an empty public interface with no members to implement.
 */
package ru.dorretro.feature.onboarding

public interface StandardOnboardingContract
