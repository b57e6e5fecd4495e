/*
 * Drives MainActivity under Robolectric against an in-process HTTP server, checking the username,
 * password and credential screens through their views. Each test builds a fresh activity after
 * clearing the AuthRepository singleton, while the server is started once for the whole class.
 * Helpers type text, idle the main looper and click, then poll with waitUntil, which sleeps real
 * time between idles so that work done off the main thread can finish. The server keeps accounts
 * and keys across tests, so each test uses its own username.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.android.fido2.MainActivity;
import com.example.android.fido2.R;
import com.example.android.fido2.repository.AuthRepository;
import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static so it outlives each test instance, since JUnit creates a new MainActivityTest per
     * test and binding the same port twice would fail.
     */
    private static boolean serverStarted;
    private MainActivity activity;

    /** A new repository each test: Robolectric's looper reset would strand its pending posts. */
    @Before
    public void start() throws Exception {
        // Clears the private static field by reflection so that the activity built next creates a
        // new AuthRepository; set(null, null) works because the field is static.
        Field instance = AuthRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // setup() takes the activity through create, start and resume, so its views exist once
        // this returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!serverStarted) {
            // The server listens on the port named in the app's server_url, so the app's requests
            // reach it.
            AuthServer.start(URI.create(activity.getString(R.string.server_url)).getPort());
            serverStarted = true;
        }
        // The username screen may appear only after posted work runs, so wait for its field.
        waitFor(R.id.input_username);
    }

    @Test
    public void startShowsUsernameScreen() {
        assertFalse(view(R.id.next).isEnabled());
    }

    @Test
    public void usernameLeadsToSignInScreen() throws Exception {
        // A single space leaves Next disabled; button id 0 means type without clicking.
        enter(R.id.input_username, " ", 0);
        assertFalse(view(R.id.next).isEnabled());
        enter(R.id.input_username, "alice", R.id.next);
        waitFor(R.id.input_password);
        assertEquals(activity.getString(R.string.welcome, "alice"), text(R.id.welcome));
    }

    @Test
    public void signInNeedsTheRightPassword() throws Exception {
        // The first sign-in for a name sets that name's password on the server, so the later wrong
        // attempt is rejected; signing out returns to the username screen.
        signIn("bob", "secret");
        signOut();
        enter(R.id.input_username, "bob", R.id.next);
        waitFor(R.id.input_password);
        enter(R.id.input_password, " ", 0);
        assertFalse(view(R.id.sign_in).isEnabled());
        enter(R.id.input_password, "wrong", R.id.sign_in);
        // The server's error message is shown while the user stays on the password screen.
        waitUntil(() -> text(R.id.error).equals("Wrong password"));
        enter(R.id.input_password, "secret", R.id.sign_in);
        waitFor(R.id.credentials);
    }

    @Test
    public void homeSaysWhenThereAreNoCredentials() throws Exception {
        signIn("carol", "pw");
        assertEquals(activity.getString(R.string.welcome, "carol"), text(R.id.welcome));
        assertEquals(View.VISIBLE, view(R.id.empty_credentials).getVisibility());
    }

    @Test
    public void addRegistersNewCredentials() throws Exception {
        signIn("dave", "pw");
        add(2);
        assertEquals(View.GONE, view(R.id.empty_credentials).getVisibility());
        // Each add registers a separate credential, so ids and public keys differ between rows.
        assertNotEquals(row(0, R.id.id), row(1, R.id.id));
        assertNotEquals(row(0, R.id.public_key), row(1, R.id.public_key));
    }

    @Test
    public void deleteRemovesOneCredential() throws Exception {
        signIn("erin", "pw");
        add(2);
        String kept = row(1, R.id.id);
        // Deletes the first row, after which only the former second credential should remain, now
        // at index 0.
        rows().getChildAt(0).findViewById(R.id.delete).performClick();
        waitUntil(() -> rows().getChildCount() == 1 && row(0, R.id.id).equals(kept));
    }

    @Test
    public void signOutShowsUsernameScreenAndSignInListsKeptCredentials() throws Exception {
        signIn("frank", "pw");
        add(1);
        String id = row(0, R.id.id);
        signOut();
        assertEquals("", text(R.id.input_username));
        signIn("frank", "pw");
        // Credentials are kept per username, so signing in again lists the same one.
        waitUntil(() -> rows().getChildCount() == 1 && row(0, R.id.id).equals(id));
    }

    private void signIn(String username, String password) throws Exception {
        enter(R.id.input_username, username, R.id.next);
        waitFor(R.id.input_password);
        enter(R.id.input_password, password, R.id.sign_in);
        waitFor(R.id.credentials);
    }

    private void signOut() throws Exception {
        ((BottomAppBar) view(R.id.app_bar)).getMenu().performIdentifierAction(R.id.sign_out, 0);
        waitFor(R.id.input_username);
    }

    private void add(int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            // Copy of i for the lambda, which may only capture effectively final locals; after the
            // i-th click the row count must reach i, for example 2 after the second.
            int rows = i;
            view(R.id.add).performClick();
            waitUntil(() -> rows().getChildCount() == rows);
        }
    }

    private ViewGroup rows() {
        return (ViewGroup) view(R.id.credentials);
    }

    private String row(int index, int id) {
        return ((TextView) rows().getChildAt(index).findViewById(id)).getText().toString();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void enter(int field, String text, int button) {
        ((TextView) view(field)).setText(text);
        // Advances the main looper clock by 20 ms and runs whatever falls due, so the text change
        // is handled before a button state is read or clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (button != 0) {
            view(button).performClick();
        }
    }

    private void waitFor(int id) throws InterruptedException {
        // findViewById returns null until the screen holding that id is shown.
        waitUntil(() -> view(id) != null);
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 polls, each sleeping 10 ms of real time and advancing the looper 20 ms, so a
        // condition gets at least about 5 s of real time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checks once more after the loop so that a timeout fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
