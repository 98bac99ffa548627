/*
 * Navigation events of the onboarding auth flow; its only value is NextScreen.
 */
package ru.dorretro.feature.onboarding.form.auth

enum class FormOnboardingAuthNavigation {
    NextScreen
}
