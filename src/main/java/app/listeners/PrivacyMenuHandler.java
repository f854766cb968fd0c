/*
 * Kotlin function object that runs when a privacy menu entry is chosen. It branches on the entry's
 * enum ordinal to open the privacy policy page, the terms-of-use screen, a data-export request or
 * the user-rights page. Because the branches use ordinals, reordering the PrivacyMenuItem
 * constants changes which action each entry triggers.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import app.crm2.ProfileCompleteness;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.menu.activities.TermsOfUseActivity;

public final class PrivacyMenuHandler extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public PrivacyMenuHandler(PrivacyActivity privacyActivity) {
        // 1 is the arity passed to Lambda, matching the single argument of invoke.
        super(1);
        this.activity = privacyActivity;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) obj;
        Intrinsics.checkNotNullParameter(privacyMenuItem, "it");
        int ordinal = privacyMenuItem.ordinal();
        PrivacyActivity privacyActivity = this.activity;
        if (ordinal == 0) {
            int i1 = PrivacyActivity.DEFAULT_VALUE;
            privacyActivity.getClass();
            privacyActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://conteudo.example/politica-de-privacidade")));
        } else if (ordinal == 1) {
            int i2 = PrivacyActivity.DEFAULT_VALUE;
            privacyActivity.getClass();
            privacyActivity.startActivity(new Intent(privacyActivity, TermsOfUseActivity.class));
        } else if (ordinal == 2) {
            int i3 = PrivacyActivity.DEFAULT_VALUE;
            privacyActivity.getClass();
            // Data export requires a complete profile; otherwise the user is asked to log in
            // first.
            if (ProfileCompleteness.isProfileComplete()) {
                privacyActivity.requestDataExport();
            } else {
                privacyActivity.requestLogin();
            }
        } else if (ordinal == 3) {
            int i4 = PrivacyActivity.DEFAULT_VALUE;
            privacyActivity.getClass();
            privacyActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://conteudo.example/exercicio-de-direitos-dos-usuarios")));
        }
        // Ordinals above 3 match no branch and do nothing; Unit is returned in every case.
        return Unit.INSTANCE;
    }
}
