/*
 * Declares an empty public class with no body, members or companion.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

class ComposableSingletonsConclusionPartnerDiscountCard
