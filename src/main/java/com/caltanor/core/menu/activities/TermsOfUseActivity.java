package com.caltanor.core.menu.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.caltanor.core.R;
import com.caltanor.core.views.SpinnerView;

import app.viewmodel.ConfigViewModel;
import login2.BackAwareActivity;

/**
 * The market's terms of use, opened from the privacy menu. ConfigViewModel loads the market's app
 * infos and keeps the text of the one titled "Termos"; the screen shows it, or a notice when the
 * market has none.
 */
public final class TermsOfUseActivity extends BackAwareActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        Toolbar toolbar = findViewById(R.id.termsOfUseToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.terms_of_use_title);
        }
        SpinnerView spinner = findViewById(R.id.termsOfUseSpinner);
        TextView termsText = findViewById(R.id.termsOfUseText);
        ConfigViewModel viewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        MutableLiveData<String> terms = (MutableLiveData<String>) viewModel.config.getValue();
        terms.observe(this, text -> {
            spinner.setVisibility(View.GONE);
            if (text != null && text.length() > 0) {
                termsText.setText(text);
            } else {
                termsText.setText(R.string.terms_of_use_unavailable);
            }
        });
    }
}
