/*
 * Map keys and values for the analytics events built by the ViewModel and the positive closure.
 * Eventaction holds request_show or request_click, and eventlabel holds a rating label or close
 * reason.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

/**
 * Has no members, and the constants are top-level.
 */
class ExpressRatingConstants

internal const val ANALYTICS_EVENT_ACTION = "eventaction"

internal const val ANALYTICS_EVENT_LABEL = "eventlabel"

internal const val ANALYTICS_EVENT_SHOW = "request_show"

internal const val ANALYTICS_EVENT_CLICKED = "request_click"

internal const val ANALYTICS_CHAT_ID = "chat_id"

internal const val ANALYTICS_SPECIALITY = "speciality_name"

internal const val ANALYTICS_CHAT_TYPE = "chat_type"

internal const val ANALYTICS_SUBSECTION = "navigator_subsection"

internal const val ANALYTICS_RATING_USEFUL = "usable"

/**
 * Label sent with a negative rating click.
 */
internal const val ANALYTICS_RATING_NOT_USEFUL = "not_usable"
