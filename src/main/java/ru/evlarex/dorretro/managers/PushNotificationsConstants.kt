/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.evlarex.dorretro.managers

class PushNotificationsConstants
