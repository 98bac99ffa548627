/*
 * Declares an empty public class with no members.
 */
package ru.evlarex.dorretro.presentation.main

public class MainActivityConstants
