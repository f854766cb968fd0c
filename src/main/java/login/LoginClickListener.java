/*
 * Holds six login values captured at construction. When a dialog button is pressed, it hands all
 * six to the static b_2.m0, ignoring which dialog and which button fired.
 */
package login;

import android.content.DialogInterface;

import com.facebook.login.b_2;

import java.util.Date;

import platform.Utility;

public final class LoginClickListener implements DialogInterface.OnClickListener {

    public final b_2 loginClient;
    public final String loginId;
    public final Utility.PermissionLists request;
    public final String nonce;
    public final Date startTime;
    public final Date expireTime;

    /**
     * All six values are stored as given with no null checks, so the Date objects stay shared with
     * the caller.
     */
    public LoginClickListener(b_2 loginClient, String loginId, Utility.PermissionLists request, String nonce, Date startTime, Date expireTime) {
        this.loginClient = loginClient;
        this.loginId = loginId;
        this.request = request;
        this.nonce = nonce;
        this.startTime = startTime;
        this.expireTime = expireTime;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Date startTime = this.startTime;
        Date expireTime = this.expireTime;
        b_2.m0(loginClient, loginId, request, nonce, startTime, expireTime);
    }
}
