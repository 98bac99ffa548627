/*
 * Names the three screens a card request is made for.
 */
package ru.evlarex.domain.abandonedcards.model

enum class AbandonedCardsPageType { HOME_PAGE, CLINIC_LIST, DOCTOR_LIST }
