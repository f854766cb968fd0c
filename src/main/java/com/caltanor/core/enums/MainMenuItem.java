/*
 * Defines the main menu's fixed entries, each holding a Portuguese title, a description and a
 * drawable id. Screens read the entries through getEntries() and ask each one for its texts and,
 * given a Context, for its icon drawable.
 */
package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.caltanor.core.R;

/**
 * The entries of the main menu, in the order the menu shows them: title, description and icon.
 */
@Keep
public enum MainMenuItem {
    ORDERS("Meus pedidos", "Acompanhe e repita seus pedidos", R.drawable.ic_reorder_outline_16),
    GREEN_COUPONS("Cupom verde", "Seus cupons de desconto", R.drawable.ic_pricetag_outline_16),
    MARKET_INFO("Sobre o mercado", "Endereço, horários e formas de pagamento", R.drawable.ic_document),
    PRIVACY("Privacidade", "Termos de uso e seus dados", 2131231043),
    NOTIFICATION_CENTER("Notificações", "Avisos e mensagens do mercado", R.drawable.ph_info),
    CRM("Clube", "Ofertas exclusivas para membros", R.drawable.ic_club_category),
    LOGOUT("Sair", "Desconectar desta conta", R.drawable.ic_tab_menu);

    /**
     * Built once in the static block from values(), so it holds every constant in declaration
     * order, and getEntries() hands out that same list on each call.
     */
    private static final EnumEntries<MainMenuItem> $ENTRIES;
    public static final Companion Companion = new Companion();
    private final String displayName;
    private final String descriptionText;
    private final int iconImageId;

    static {
        MainMenuItem[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    MainMenuItem(String displayName, String descriptionText, int iconImageId) {
        this.displayName = displayName;
        this.descriptionText = descriptionText;
        this.iconImageId = iconImageId;
    }

    public static EnumEntries<MainMenuItem> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the title stored in the constant as it stands; the text is not looked up in
     * resources.
     */
    public final String getDisplayName(Context context) {
        return this.displayName;
    }

    public final String getDescriptionText() {
        return this.descriptionText;
    }

    /**
     * Null for an entry without an icon.
     */
    public final Drawable getImage(Context context) {
        // An id of 0 short-circuits to null before any resource lookup, while a non-zero id that
        // resolves to no drawable makes ContextCompat.getDrawable throw
        // Resources.NotFoundException.
        return this.iconImageId != 0 ? ContextCompat.getDrawable(context, this.iconImageId) : null;
    }

    public static final class Companion {
    }
}
