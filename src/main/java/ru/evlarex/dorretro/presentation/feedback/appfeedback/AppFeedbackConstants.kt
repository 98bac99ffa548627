/*
 * Declares an empty internal class with no members.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback

internal class AppFeedbackConstants
