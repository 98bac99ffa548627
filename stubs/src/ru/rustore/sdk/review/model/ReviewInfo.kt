// Stand-in for RuStore's prepared review flow (ru.rustore.sdk.review.model.ReviewInfo).
package ru.rustore.sdk.review.model

class ReviewInfo internal constructor()
