/*
 * Empty class with no members, in the koin package.
 */
package ru.dorretro.feature.telemed.symptomator.koin

class FeatureSymptomatorModules
