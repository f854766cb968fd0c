/*
 * Holds one flipbook, made of an id, a name and a list of image URLs, and parses Flipbook objects
 * from org.json values through Gson. It is Serializable so activities can pass it in a Bundle, as
 * FlipbooksActivity does under "chosen". The image list is the only field that can be changed
 * after construction, and it may be null, which getFirstImage allows for.
 */
package com.caltanor.core.flipbooks.models;
import app.util.k_2;

import json.GsonProvider;

import kotlin.collections.CollectionsKt;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Flipbook implements Serializable {
   public static final FlipbookParser Companion = new FlipbookParser();
   public static final int $stable = 8;
   private final int id;
   private final String name;
   /**
    * Gson fills this field from the JSON key "images_urls" instead of the field name.
    */
   @SerializedName("images_urls")
   private List<String> images;

   public Flipbook(int id, String name, List<String> images) {
      k_2.f(name, "name");
      this.id = id;
      this.name = name;
      this.images = images;
   }

   public final String getFirstImage() {
      List imageList = this.images;
      String first;
      if(imageList != null) {
         // firstOrNull returns null for an empty list, so a missing list and an empty list both
         // give null.
         first = (String)CollectionsKt.firstOrNull(imageList);
      } else {
         first = null;
      }

      return first;
   }

   public final int getId() {
      return this.id;
   }

   public final List<String> getImages() {
      return this.images;
   }

   public final String getName() {
      return this.name;
   }

   public final void setImages(List<String> images) {
      this.images = images;
   }

   /**
    * Held as the static Companion instance, although both parse methods are static.
    */
   public static final class FlipbookParser {
      public static Flipbook fromJson(JSONObject json) {
         // The JSONObject is turned back into text so Gson can parse that text into a Flipbook.
         Object parsed = GsonProvider.getGson().fromJson(json.toString(), Flipbook.class);
         k_2.e(parsed, "fromJson(...)");
         return (Flipbook)parsed;
      }

      public static List<Flipbook> listFromJson(JSONArray json) {
         // A plain Class cannot express List<Flipbook> because of type erasure, so the TypeToken
         // subclass supplies the full generic type.
         FlipbookListType listType = new FlipbookListType();
         Object parsed = GsonProvider.getGson().fromJson(json.toString(), listType.getType());
         k_2.e(parsed, "fromJson(...)");
         return (List)parsed;
      }
   }
}
