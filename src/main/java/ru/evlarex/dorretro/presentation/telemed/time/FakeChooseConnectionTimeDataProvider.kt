/*
 * Declares an empty class with no state or behaviour.
 */
package ru.evlarex.dorretro.presentation.telemed.time

class FakeChooseConnectionTimeDataProvider {}
