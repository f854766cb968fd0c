/*
 * Holds one integer id, set once at construction and never exposed.
 */
package com.caltanor.core.model.tutorial;

public final class TypeTutorial {
   private final int id;
   public static final int $stable = 0;

   public TypeTutorial(int id) {
      this.id = id;
   }
}
