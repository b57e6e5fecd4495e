/*
 * HTTP client that posts form-encoded fields to baseUrl + "/auth/" + path and parses the JSON
 * reply. post builds the body from alternating name and value arguments, sends it, and either
 * returns the parsed JSON or throws with the server's "error" text. credentials calls post and
 * turns the reply's "credentials" array into Credential objects.
 */
package com.example.android.fido2.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Client of the relying-party server. */
public class AuthApi {
    private final String baseUrl;

    public AuthApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** params: name, value, ...; a non-2xx answer throws its error. */
    public JSONObject post(String path, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        // Params are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last name. Only values are URL-encoded and names go in as they are: ("session", "a
        // b") gives session=a+b.
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/auth/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        // Any 2xx status counts as success; for example 204 / 100 is 2.
        boolean ok = connection.getResponseCode() / 100 == 2;
        try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
            // The \A delimiter makes next() read the whole stream as one token; an empty body
            // makes next() throw NoSuchElementException.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            if (!ok) {
                // An error reply must carry an "error" field; without it getString throws
                // JSONException instead of this IOException.
                throw new IOException(json.getString("error"));
            }
            return json;
        }
    }

    public List<Credential> credentials(String path, String... params) throws Exception {
        JSONArray array = post(path, params).getJSONArray("credentials");
        List<Credential> credentials = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject credential = array.getJSONObject(i);
            credentials.add(new Credential(credential.getString("id"), credential.getString("publicKey")));
        }
        return credentials;
    }
}
