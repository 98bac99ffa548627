/*
 * An empty class with no members, state or behaviour of its own.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

class ComposableSingletonsFeedbackRequestKt
