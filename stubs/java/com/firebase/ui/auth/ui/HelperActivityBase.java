// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth, not served here).
package com.firebase.ui.auth.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.data.model.FlowParameters;

public class HelperActivityBase extends AppCompatActivity {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    /**
     * FirebaseUI rejects null arguments here; this stub checks none.
     */
    public static Intent createBaseIntent(Context context, Class<?> target, FlowParameters flowParams) {
        return new Intent(context, target).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }
}
