/*
 * Screen state type that is itself a listener, adding no members.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

interface FeedbackRequestsState : FeedbackRequestsUiListener
