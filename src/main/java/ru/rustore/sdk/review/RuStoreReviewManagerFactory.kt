/*
 * Declares an empty public class with only the default constructor.
 */
package ru.rustore.sdk.review

class RuStoreReviewManagerFactory
