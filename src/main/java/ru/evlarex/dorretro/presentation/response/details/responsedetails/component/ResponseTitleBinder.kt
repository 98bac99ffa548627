/*
 * Captures six title values at construction and writes them onto a ResponseTitleView through its
 * setters each time it is invoked. Null values are passed to the setters unchanged. The same
 * binder can be applied to several views.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import ru.evlarex.dorretro.presentation.response.view.ResponseTitleView

class ResponseTitleBinder(
    val rating: Int?,
    val title: String?,
    val published: String?,
    val serviceName: String?,
    val serviceNameVisibility: Boolean,
    val ratingInvisibility: Boolean
) : (ResponseTitleView) -> Unit {

    override fun invoke(view: ResponseTitleView) {
        view.setTitle(title)
        view.setRating(rating)
        view.setPublished(published)
        view.setServiceName(serviceName)
        view.setServiceNameVisibility(serviceNameVisibility)
        view.setRatingInvisibility(ratingInvisibility)
    }
}
