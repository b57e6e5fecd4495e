/*
 * Immutable pair of a credential id and its public key string, built from the server's JSON.
 */
package com.example.android.fido2.api;

public class Credential {
    public final String id;
    public final String publicKey;

    public Credential(String id, String publicKey) {
        this.id = id;
        this.publicKey = publicKey;
    }
}
