package ru.evlarex.dorretro.presentation.search.details.doctors

/** Extracts new image URLs by filtering out URLs that are already preloaded */
internal class DoctorsSearchResultScreenPreloadImagesEffectClosure1x1x3 :
   suspend (Pair<Set<String>, List<String>>, List<String>) -> Pair<Set<String>, List<String>> {
   override suspend fun invoke(
      pair: Pair<Set<String> /* preloaded image urls */, List<String> /* new image urls */>,
      items: List<String>
   ): Pair<Set<String>, List<String>> {
      // Only the already-preloaded set is taken; the previous step's new URLs are dropped.
      val (preloadedImageUrls) = pair
      // Keeps order and duplicates within one batch: for a set {a} and items [a, b, b], the new
      // URLs are [b, b].
      val newImageUrls = items.filter { url -> url !in preloadedImageUrls }
      // The grown set carries into the next step, so a URL is reported as new only in the first
      // batch it appears in.
      return Pair(
         first = preloadedImageUrls + newImageUrls,
         second = newImageUrls
      )
   }
}
