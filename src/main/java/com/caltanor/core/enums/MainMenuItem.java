package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The entries of the main menu, in the order the menu shows them: title, description and icon.
 */
@Keep
public enum MainMenuItem {
    ORDERS("Meus pedidos", "Acompanhe e repita seus pedidos", 0),
    GREEN_COUPONS("Cupom verde", "Seus cupons de desconto", 0),
    MARKET_INFO("Sobre o mercado", "Endereço, horários e formas de pagamento", 0),
    PRIVACY("Privacidade", "Termos de uso e seus dados", 2131231043),
    NOTIFICATION_CENTER("Notificações", "Avisos e mensagens do mercado", 0),
    CRM("Clube", "Ofertas exclusivas para membros", 0),
    LOGOUT("Sair", "Desconectar desta conta", 0);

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
        return this.iconImageId != 0 ? ContextCompat.getDrawable(context, this.iconImageId) : null;
    }

    public static final class Companion {
    }
}
