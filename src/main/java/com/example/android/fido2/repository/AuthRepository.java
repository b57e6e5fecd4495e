/*
 * Process-wide holder of the sign-in flow: state decides which screen shows, the session from the
 * username step is sent with each later server call, and credentials holds the server's latest key
 * list. Each server action goes through call, which sets processing on the calling thread and runs
 * the work on one background thread, so actions run one at a time in the order submitted. Results
 * return through postValue, while signOut clears everything at once with setValue and so has to
 * run on the main thread.
 */
package com.example.android.fido2.repository;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.android.fido2.R;
import com.example.android.fido2.api.AuthApi;
import com.example.android.fido2.api.Credential;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Sign-in state, session and credentials; server calls run off the main thread. */
public class AuthRepository {

    public enum State { SIGNED_OUT, USERNAME, SIGNED_IN }

    private static AuthRepository instance;

    private final AuthApi api;
    /**
     * One worker thread keeps calls in order: a password call queued after a username call sees
     * the session that call stored.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final MutableLiveData<Boolean> processing = new MutableLiveData<>(false);
    private final MutableLiveData<State> state = new MutableLiveData<>(State.SIGNED_OUT);
    private final MutableLiveData<String> username = new MutableLiveData<>();
    private final MutableLiveData<List<Credential>> credentials = new MutableLiveData<>(Collections.emptyList());
    /**
     * volatile because the worker thread writes it and signOut clears it on the main thread.
     */
    private volatile String session;

    private AuthRepository(AuthApi api) {
        this.api = api;
    }

    /**
     * synchronized so that two first callers create only one instance; the context is read only
     * for the server URL on that first creation.
     */
    public static synchronized AuthRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AuthRepository(new AuthApi(context.getString(R.string.server_url)));
        }
        return instance;
    }

    public LiveData<State> getState() {
        return state;
    }

    public LiveData<Boolean> getProcessing() {
        return processing;
    }

    public LiveData<String> getUsername() {
        return username;
    }

    public LiveData<List<Credential>> getCredentials() {
        return credentials;
    }

    public void username(String name) {
        // No error LiveData is passed, so a failed username call only ends the processing flag and
        // the state stays as it was.
        call(null, () -> {
            // The session is stored before the state changes, so the next screen's calls already
            // find it set. The name published is the one sent, not one taken from the reply.
            session = api.post("username", "username", name).getString("session");
            username.postValue(name);
            state.postValue(State.USERNAME);
        });
    }

    public void password(String password, MutableLiveData<String> error) {
        call(error, () -> {
            // The reply body is ignored; success is a 2xx status. A failure posts the server's
            // error text to the given LiveData and leaves the state at USERNAME.
            api.post("password", "session", session, "password", password);
            state.postValue(State.SIGNED_IN);
        });
    }

    public void refreshCredentials() {
        call(null, () -> credentials.postValue(api.credentials("getKeys", "session", session)));
    }

    public void registerCredential() {
        call(null, () -> {
            // Gets a challenge, makes a fresh P-256 key pair, signs the URL-safe Base64 decoded
            // challenge with SHA256withECDSA, then sends a random 16-byte id, the encoded public
            // key and the signature, each as unpadded URL-safe Base64. The private key lives only
            // in this local key pair.
            String challenge = api.post("registerRequest", "session", session).getString("challenge");
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair keyPair = generator.generateKeyPair();
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(Base64.decode(challenge, Base64.URL_SAFE));
            byte[] credentialId = new byte[16];
            new SecureRandom().nextBytes(credentialId);
            // The server answers with the whole updated list, which replaces the current one.
            credentials.postValue(api.credentials("registerResponse", "session", session,
                    "credentialId", base64(credentialId), "publicKey", base64(keyPair.getPublic().getEncoded()),
                    "signature", base64(signature.sign())));
        });
    }

    /**
     * Like registration, the reply is the full list after removal and replaces the current one.
     */
    public void removeCredential(String credentialId) {
        call(null, () ->
                credentials.postValue(api.credentials("removeKey", "session", session, "credentialId", credentialId)));
    }

    public void signOut() {
        session = null;
        credentials.setValue(Collections.emptyList());
        username.setValue(null);
        state.setValue(State.SIGNED_OUT);
    }

    private static String base64(byte[] bytes) {
        // Example: a 16-byte credential id encodes to 22 characters with no '=' padding and no
        // line break.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private interface Call {
        void run() throws Exception;
    }

    private void call(MutableLiveData<String> error, Call call) {
        // setValue has to run on the main thread, so call must be invoked from it; the finally
        // block posts false even when the action throws.
        processing.setValue(true);
        executor.execute(() -> {
            try {
                call.run();
            } catch (Exception e) {
                // Without an error LiveData the exception is dropped.
                if (error != null) {
                    error.postValue(e.getMessage());
                }
            } finally {
                processing.postValue(false);
            }
        });
    }
}
