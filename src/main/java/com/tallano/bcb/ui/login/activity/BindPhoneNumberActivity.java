/*
 * Shows the phone-binding layout and nothing else; it has no fields, no input handling and no
 * presenter.
 */
package com.tallano.bcb.ui.login.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tallano.bcb.R;

public class BindPhoneNumberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_number);
    }
}
