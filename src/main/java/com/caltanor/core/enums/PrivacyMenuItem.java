/*
 * Entries of the privacy menu, each giving a string resource for its label, an optional literal
 * label and a drawable resource for its icon. getDisplayName(Context) picks the label and getImage
 * loads the icon, both through the given Context.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public enum PrivacyMenuItem {
    /**
     * Arguments are resource id, literal name and icon id; every constant passes null for the
     * literal, and the first two share one icon id.
     */
    PRIVACY_POLICY(2131952249, null, 2131231043),
    TERMS_OF_USE(2131952334, null, 2131231043),
    REQUEST_DATA(2131952277, null, 2131231051),
    ERASE_DATA(2131951862, null, 2131231006);

    private static final EnumEntries<PrivacyMenuItem> $ENTRIES;
    public static final Companion Companion = new Companion();
    private final String displayName;
    private final Integer displayNameResourceId;
    private final int iconImageId;

    static {
        PrivacyMenuItem[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    /**
     * The resource id is an Integer so it can be null, which lets a literal name be used instead.
     */
    PrivacyMenuItem(Integer num, String str, int i) {
        this.displayNameResourceId = num;
        this.displayName = str;
        this.iconImageId = i;
    }

    public static EnumEntries<PrivacyMenuItem> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns only the literal name, which is null for every constant here; use the Context
     * overload to get a label.
     */
    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * The resource id wins when present. Otherwise the literal is used, and an empty string is
     * returned when both are null.
     */
    public final String getDisplayName(Context context) {
        String string;
        if (displayNameResourceId != null) {
            string = context.getString(this.displayNameResourceId);

            return string;
        }
        string = displayName != null ? displayName : "";
        return string;
    }

    public final Integer getDisplayNameResourceId() {
        return this.displayNameResourceId;
    }

    public final int getIconImageId() {
        return this.iconImageId;
    }

    /**
     * ContextCompat chooses the right call for the running API level; the result can be null if
     * the resource is not found.
     */
    public final Drawable getImage(Context context) {
        return androidx.core.content.ContextCompat.getDrawable(context,
                this.iconImageId);
    }

    public static final class Companion {
    }
}
