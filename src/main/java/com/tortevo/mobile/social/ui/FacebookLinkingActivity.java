/*
 * Builds a one-button screen in code that flips the linked state kept in the profile preferences
 * and then closes. The state is read once in onCreate. Both the button's label and the value it
 * writes come from that snapshot, so the screen always offers the opposite of what was stored when
 * it opened.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * Stand-in for the Facebook sign-in service, which this build cannot reach: connecting stores the
 * linked flag and a photo address on the device, disconnecting clears both.
 */
public class FacebookLinkingActivity extends AppCompatActivity {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, FacebookLinkingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here and captured by the click lambda, so a change made elsewhere while the
        // screen is open is not seen.
        boolean linked = FacebookHelper.isLinked();
        TextView note = new TextView(this);
        note.setText(R.string.facebook_linking_stand_in);
        Button button = new Button(this);
        button.setText(linked ? R.string.unlink_facebook : R.string.link_facebook);
        button.setOnClickListener(v -> {
            // Both keys change together. Linking stores the flag as true along with a photo
            // address built by TortevoUrl. Unlinking stores false and a null address, and a null
            // value removes that key.
            PreferenceUtils.getProfilePreferences(this).edit()
                    .putBoolean(FacebookHelper.KEY_FACEBOOK_LINKED, !linked)
                    .putString(FacebookHelper.KEY_FACEBOOK_PHOTO_URL, linked ? null : TortevoUrl.getUrl(this, "facebook/picture.png"))
                    .apply();
            // apply updates the in-memory values at once, so a screen resumed after finish, such
            // as the profile settings, already reads the new state.
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(note);
        layout.addView(button);
        setContentView(layout);
    }
}
