/*
 * Lists the start points sent as start_flow by StoriesAnalytics; NONE carries null.
 */
package ru.evlarex.domain.analytics.models.events

enum class StoriesStartFlow(val value: String?) {
    MAIN_SCREEN("main_screen"),
    QUESTIONS_ABOUT_DORRETRO("questions_about_dorretro"),
    PUSH("push"),
    DEEPLINK("deeplink"),
    NONE(null)
}
