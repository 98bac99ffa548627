/*
 * Zero-argument function that maps the kind fixed at construction to a list content-type key: 0
 * gives ContentType.Space, 1 gives ContentType.CityCountrySwitch, and 2 or any other value gives
 * Unit.
 */
package ru.evlarex.dorretro.presentation.city;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentTypeSupplier implements Function0 {
   public final int kind;

   public ContentTypeSupplier(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object unit = Unit.INSTANCE;
      Object result = unit;
      // Content type keys for the list items
      switch (this.kind) {
         case 0:
            result = ContentType.Space;
            break;
         case 1:
            result = ContentType.CityCountrySwitch;
            break;
         case 2:
            result = unit;
      }

      return result;
   }
}
