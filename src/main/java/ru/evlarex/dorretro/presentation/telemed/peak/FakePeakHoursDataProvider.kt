/*
 * Empty class with no members, constructor parameters or supertype.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

public class FakePeakHoursDataProvider
