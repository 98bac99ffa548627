/*
 * Declares an empty class with no members in the feedback Koin package.
 */
package ru.dorretro.feature.feedback.koin

class FeatureFeedbackModules {
}
