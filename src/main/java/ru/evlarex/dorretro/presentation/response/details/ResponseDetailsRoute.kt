/*
 * Declares a route type with a nested Args class; neither declares members.
 */
package ru.evlarex.dorretro.presentation.response.details

class ResponseDetailsRoute {
    class Args
}
