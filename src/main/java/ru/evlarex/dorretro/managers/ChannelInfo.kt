/*
 * An empty private class holding only an empty companion object.
 */
package ru.evlarex.dorretro.managers

private class ChannelInfo {
    companion object
}
