/*
 * Directions holder with no navigation actions; the private constructor means it is never
 * instantiated.
 */
package ru.evlarex.dorretro

class AuthPhoneFlowNavGraphDirections private constructor() {
    companion object
}
