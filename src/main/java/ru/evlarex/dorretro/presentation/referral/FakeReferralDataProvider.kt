/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ru.evlarex.dorretro.presentation.referral

class FakeReferralDataProvider
