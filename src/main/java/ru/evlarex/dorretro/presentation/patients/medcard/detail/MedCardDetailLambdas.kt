package ru.evlarex.dorretro.presentation.patients.medcard.detail

/**
 * Lambdas shared by several composables, selected by [variant]. Variant 4 is a horizontal slide
 * offset: the full width itself, so content slides in from or out to the end edge (the mirror of
 * PlusLambdas 25 and 26, which give the negated width).
 */
class MedCardDetailLambdas(@JvmField val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (variant) {
        4 -> p1 as Int
        else -> throw IllegalArgumentException("Unknown variant $variant")
    }
}
