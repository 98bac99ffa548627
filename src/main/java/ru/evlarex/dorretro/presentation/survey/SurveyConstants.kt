/*
 * Declares an internal class with no members, visible only inside its module.
 */
package ru.evlarex.dorretro.presentation.survey

internal class SurveyConstants
