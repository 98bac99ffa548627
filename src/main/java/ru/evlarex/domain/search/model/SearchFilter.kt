package ru.evlarex.domain.search.model

import android.os.Parcelable

/**
 * Subclasses must implement Parcelable themselves, since this class adds no fields or parcel
 * logic.
 */
abstract class SearchFilter : Parcelable
