/*
 * Declares an empty holder class with no members or behaviour.
 */
package ru.dorretro.feature.onboarding.form.notifications

class ComposableSingletonsFormOnboardingNotificationsScreen
