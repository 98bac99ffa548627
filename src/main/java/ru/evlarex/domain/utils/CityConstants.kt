/*
 * Declares an empty public class with no members or constructor parameters.
 */
package ru.evlarex.domain.utils

public class CityConstants
