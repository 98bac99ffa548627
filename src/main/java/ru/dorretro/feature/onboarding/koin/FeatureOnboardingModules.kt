/*
 * An empty named object with no members of its own.
 */
package ru.dorretro.feature.onboarding.koin

object FeatureOnboardingModules
