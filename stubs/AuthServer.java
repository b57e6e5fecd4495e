/*
 * Answers requests under /auth/ on localhost with JSON built from form-encoded bodies, keeping
 * users, sessions, challenges and keys only in memory and handling one request at a time. A client
 * first sends a username to get a session token, then a password, which is stored on first use and
 * must match afterwards. A signed-in session may then fetch a random challenge and register an EC
 * public key whose SHA256withECDSA signature over that challenge verifies. It may also list its
 * keys or remove one.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** Stand-in for the relying-party server, on this machine: all it knows is in memory. */
public class AuthServer {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> signedIn = new HashMap<>();
    private final Map<String, String> challenges = new HashMap<>();
    private final Map<String, Map<String, String>> credentials = new HashMap<>();

    public static void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/auth/", new AuthServer()::handle);
        server.start();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        String body;
        try {
            body = answer(exchange.getRequestURI().getPath().substring("/auth/".length()), form);
        } catch (SecurityException | IllegalArgumentException e) {
            status = e instanceof SecurityException ? 401 : 400;
            body = json("error", e.getMessage());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String answer(String path, Map<String, String> form) {
        String session = form.get("session");
        String username = form.getOrDefault("username", "").trim();
        if (path.equals("username")) {
            if (username.isEmpty()) {
                throw new IllegalArgumentException("Username is required");
            }
            session = token();
            sessions.put(session, username);
            return json("session", session);
        } else if (path.equals("password") && sessions.containsKey(session)) {
            username = sessions.get(session);
            String password = form.getOrDefault("password", "");
            if (password.isBlank() || !passwords.computeIfAbsent(username, name -> password).equals(password)) {
                throw new SecurityException("Wrong password");
            }
            signedIn.put(session, username);
            return "{}";
        } else if (!signedIn.containsKey(session)) {
            throw new SecurityException("Not signed in");
        }
        Map<String, String> keys = credentials.computeIfAbsent(signedIn.get(session), name -> new LinkedHashMap<>());
        if (path.equals("registerRequest")) {
            challenges.put(session, token());
            return json("challenge", challenges.get(session));
        } else if (path.equals("registerResponse")) {
            if (!verify(challenges.remove(session), form.get("publicKey"), form.get("signature"))) {
                throw new IllegalArgumentException("Invalid signature");
            }
            keys.put(form.get("credentialId"), form.get("publicKey"));
        } else if (path.equals("removeKey")) {
            keys.remove(form.get("credentialId"));
        } else if (!path.equals("getKeys")) {
            throw new IllegalArgumentException("Unknown call");
        }
        return "{\"credentials\":[" + keys.entrySet().stream()
                .map(key -> "{\"id\":\"" + key.getKey() + "\",\"publicKey\":\"" + key.getValue() + "\"}")
                .collect(Collectors.joining(",")) + "]}";
    }

    private static boolean verify(String challenge, String publicKey, String signature) {
        try {
            Base64.Decoder base64 = Base64.getUrlDecoder();
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(base64.decode(publicKey))));
            verifier.update(base64.decode(challenge));
            return verifier.verify(base64.decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    private static String token() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String json(String key, String value) {
        return "{\"" + key + "\":\"" + value + "\"}";
    }
}
