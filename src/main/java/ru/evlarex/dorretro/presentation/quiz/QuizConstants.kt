/*
 * Declares an empty class with no members, constructors or behavior.
 */
package ru.evlarex.dorretro.presentation.quiz

class QuizConstants
