/*
 * Single activity that swaps its content fragment to match the shared sign-in state: signed in
 * shows the home screen, the username-entered state shows the password screen, and signed out
 * shows the username screen.
 */
package com.example.android.fido2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.android.fido2.repository.AuthRepository;
import com.example.android.fido2.repository.AuthRepository.State;
import com.example.android.fido2.ui.auth.AuthFragment;
import com.example.android.fido2.ui.home.HomeFragment;
import com.example.android.fido2.ui.username.UsernameFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthRepository.getInstance(this).getState().observe(this, state -> {
            Fragment fragment = state == State.SIGNED_IN ? new HomeFragment()
                    : state == State.USERNAME ? new AuthFragment() : new UsernameFragment();
            // Replaces only when the fragment on screen is of another class, so a repeated
            // emission of the same state, as LiveData gives when the activity is started again,
            // does not recreate the current screen.
            if (!fragment.getClass().isInstance(getSupportFragmentManager().findFragmentById(android.R.id.content))) {
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
            }
        });
    }
}
