/*
 * Declares an empty class alongside the in-app feature's Koin modules.
 */
package ru.dorretro.feature.inapp.koin

class FeatureInAppModules
