/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ru.dorretro.feature.telemed.symptomator.related

class FakeRelatedSymptomsDataProvider
