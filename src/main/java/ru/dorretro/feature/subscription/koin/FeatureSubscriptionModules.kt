/*
 * Declares an empty class with no members or body.
 */
package ru.dorretro.feature.subscription.koin

class FeatureSubscriptionModules
