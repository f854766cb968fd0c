/*
 * Holder for the option lists and field setup of a client registration form, filled by Gson
 * through the SerializedName key on each field. It has getters but no setters or assigning
 * constructor, so nothing in the class itself writes the fields. A list whose key is absent from
 * the JSON stays null rather than empty, and each getter hands back the stored list itself.
 */
package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ZoomboxRegisterFormOptions {
   /**
    * Empty nested Companion instance; it carries no members.
    */
   public static final ZoomboxRegisterFormOptions.Companion Companion = new ZoomboxRegisterFormOptions.Companion();
   @SerializedName("campocadastrocliente")
   private RegisterClientField registerClientField;
   /**
    * This list holds BasicItemClassificationClient and store holds TypeStore, while the other five
    * lists all hold BasicItem.
    */
   @SerializedName("classificacaocliente")
   private List<BasicItemClassificationClient> classificationClient;
   @SerializedName("loja")
   private List<TypeStore> store;
   @SerializedName("tipopessoa")
   private List<BasicItem> typePerson;
   @SerializedName("estado_civil")
   private List<BasicItem> maritalStatus;
   @SerializedName("grupofamiliar")
   private List<BasicItem> familyGroupTypes;
   @SerializedName("profissao")
   private List<BasicItem> profession;
   @SerializedName("genero")
   private List<BasicItem> gender;
   public static final int $stable = 8;

   public final List<BasicItemClassificationClient> getClassificationClient() {
      return this.classificationClient;
   }

   public final List<BasicItem> getFamilyGroupTypes() {
      return this.familyGroupTypes;
   }

   public final List<BasicItem> getGender() {
      return this.gender;
   }

   public final List<BasicItem> getMaritalStatus() {
      return this.maritalStatus;
   }

   public final List<BasicItem> getProfession() {
      return this.profession;
   }

   public final RegisterClientField getRegisterClientField() {
      return this.registerClientField;
   }

   public final List<TypeStore> getStore() {
      return this.store;
   }

   public final List<BasicItem> getTypePerson() {
      return this.typePerson;
   }

   public static final class Companion {
   }
}
