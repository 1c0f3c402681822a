/*
 * Stand-in for the app's backend: the data the stand-in keeps in memory (users and their sessions, policies, uploaded
 * health days, challenges joined, self-set targets, inbox messages read, settings, packages), optionally seeded from a
 * JSON file (stubs/backend/seed.json shows every section). Part of the backend stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public final class State {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The fields of the app's User model; the rest of a user record stays on the server. */
    private static final String[] USER_FIELDS = {"username", "email", "language", "country", "avatar", "id", "clientId",
            "isEmailVerified", "refId", "myHealthRefId", "data", "preferences", "mobile", "staffType",
            "cwsBindingDetail", "sgFindexBindingDetail", "backgroundSync"};

    String baseUrl = "";
    private int nextId = 1;

    final Map<String, ObjectNode> users = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** OTPs sent, by identifier (e-mail or mobile); request codes handed out after a verified OTP or CWS sign-in. */
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> requestCodes = new HashMap<>();
    final Map<String, String> webAuthnChallenges = new HashMap<>();
    final Map<String, List<String>> webAuthnCredentials = new HashMap<>();
    final Map<String, java.security.PublicKey> webAuthnKeys = new HashMap<>(); // credential id -> the key its attestation holds
    final Map<String, String> forgotUsernameTokens = new HashMap<>();
    /** Policies that registration and Move activation check (govId, birthDate, email, mobile, status). */
    final List<ObjectNode> policies = new ArrayList<>();
    /** Uploaded health days per user id, by yyyy-MM-dd. */
    final Map<String, TreeMap<String, ObjectNode>> healthDays = new HashMap<>();
    final Map<String, String> queue = new HashMap<>();
    final List<ObjectNode> challenges = new ArrayList<>();
    /** Participations per user id, by challenge id. */
    final Map<String, Map<String, ObjectNode>> participations = new HashMap<>();
    final Map<String, List<ObjectNode>> selfSetTargets = new HashMap<>();
    final Map<String, List<ObjectNode>> inbox = new HashMap<>();
    final List<ObjectNode> broadcastInbox = new ArrayList<>();
    final Map<String, ObjectNode> surveys = new LinkedHashMap<>();
    final List<JsonNode> received = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Everything else the seed holds: programs, promo cards, hospitals, country settings, packages, config files. */
    ObjectNode settings = Backend.JSON.createObjectNode();

    /** Reads the seed: users, policies, challenges, inbox, surveys; the rest goes to settings. */
    public synchronized void load(File seed) throws IOException {
        ObjectNode root = (ObjectNode) Backend.JSON.readTree(seed);
        for (JsonNode u : root.path("users")) addUser((ObjectNode) u.deepCopy());
        for (JsonNode p : root.path("policies")) policies.add((ObjectNode) p.deepCopy());
        for (JsonNode c : root.path("challenges")) challenges.add((ObjectNode) c.deepCopy());
        for (JsonNode s : root.path("surveys")) surveys.put(s.path("userSurveyId").asText(""), (ObjectNode) s.deepCopy());
        for (JsonNode m : root.path("inbox")) {
            ObjectNode message = (ObjectNode) m.deepCopy();
            String to = message.path("to").asText("");
            message.remove("to");
            if (!message.has("sendDate")) message.put("sendDate", iso(new Date()));
            if (!message.has("acknowledge")) message.put("acknowledge", false);
            if (to.isEmpty()) broadcastInbox.add(message);
            else {
                ObjectNode user = userByIdentifier(to);
                if (user != null) inbox.get(user.get("id").asText("")).add(message);
            }
        }
        for (List<ObjectNode> messages : inbox.values()) broadcastInbox.forEach(m -> messages.add(m.deepCopy()));
        for (String section : new String[]{"users", "policies", "challenges", "surveys", "inbox"}) root.remove(section);
        settings = root;
    }

    // ---- users and sessions

    /** Adds a user record (needs email or mobile and password); fills in the id and the defaults. */
    public synchronized ObjectNode addUser(ObjectNode user) {
        if (!user.hasNonNull("id")) user.put("id", newId("user"));
        if (!user.hasNonNull("username")) user.put("username", identifierOf(user));
        if (!user.has("created")) user.put("created", iso(new Date()));
        if (!user.has("passwordModified")) user.put("passwordModified", user.get("created").asText());
        if (!user.has("backgroundSync")) user.put("backgroundSync", false);
        if (!user.has("isEmailVerified")) user.put("isEmailVerified", false);
        if (!user.has("consents")) user.putObject("consents");
        String id = user.get("id").asText("");
        users.put(id, user);
        inbox.computeIfAbsent(id, k -> {
            List<ObjectNode> messages = new ArrayList<>();
            broadcastInbox.forEach(m -> messages.add(m.deepCopy()));
            return messages;
        });
        return user;
    }

    static String identifierOf(JsonNode user) {
        String email = user.path("email").asText("");
        return email.isEmpty() ? user.path("mobile").asText("") : email;
    }

    ObjectNode userByIdentifier(String identifier) {
        if (identifier == null || identifier.isEmpty()) return null;
        for (ObjectNode u : users.values()) {
            if (identifier.equalsIgnoreCase(u.path("email").asText("")) || identifier.equals(u.path("mobile").asText(""))
                    || identifier.equalsIgnoreCase(u.path("username").asText(""))) return u;
        }
        return null;
    }

    ObjectNode userByToken(String token) {
        String id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new session for the user: the app's Access model. */
    ObjectNode newAccess(ObjectNode user) {
        String access = token();
        String refresh = token();
        String id = user.get("id").asText("");
        accessTokens.put(access, id);
        refreshTokens.put(refresh, id);
        ObjectNode node = Backend.JSON.createObjectNode();
        node.put("accessToken", access);
        node.put("ttl", 3600L);
        node.put("refreshToken", refresh);
        node.put("accessTokenBase64", java.util.Base64.getEncoder().encodeToString(access.getBytes()));
        return node;
    }

    void endSessions(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    /** The user as the app's User model. */
    static ObjectNode userModel(ObjectNode user) {
        ObjectNode model = Backend.JSON.createObjectNode();
        for (String field : USER_FIELDS) if (user.has(field)) model.set(field, user.get(field));
        return model;
    }

    /** An OTP for the identifier; logged so that the run can read it. */
    String sendOtp(String identifier) {
        String otp = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        otps.put(identifier, otp);
        System.out.println("[backend] OTP for " + identifier + ": " + otp);
        return otp;
    }

    /** The OTP last sent to the identifier and not yet used (what the log shows), for a test run. */
    public synchronized String otpSentTo(String identifier) {
        return otps.get(identifier);
    }

    /** The WebAuthn credential ids bound for the identifier (scope "move:" or "cws:" before it), for a test run. */
    public synchronized List<String> webAuthnCredentials(String scopedIdentifier) {
        return webAuthnCredentials.getOrDefault(scopedIdentifier, List.of());
    }

    /** A file the app uploaded (e.g. "avatar/<user id>"), or null, for a test run. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The user's inbox messages with their read (acknowledge) flags, for a test run. */
    public synchronized List<ObjectNode> inboxOf(String userId) {
        return inbox.get(userId);
    }

    /** The challenges the user joined (challenge id to participation), for a test run. */
    public synchronized Map<String, ObjectNode> participationsOf(String userId) {
        return participations.getOrDefault(userId, Map.of());
    }

    boolean checkOtp(String identifier, String otp) {
        return otp != null && !otp.isEmpty() && otp.equals(otps.get(identifier)) && otps.remove(identifier) != null;
    }

    String newRequestCode(String identifier) {
        String code = token();
        requestCodes.put(code, identifier);
        return code;
    }

    ObjectNode policyFor(String govId, String birthDate) {
        for (ObjectNode p : policies) {
            if (p.path("govId").asText("").equalsIgnoreCase(govId) && p.path("birthDate").asText("").equals(birthDate)) return p;
        }
        return null;
    }

    // ---- health days

    TreeMap<String, ObjectNode> days(String userId) {
        return healthDays.computeIfAbsent(userId, k -> new TreeMap<>());
    }

    /** Steps of the user from the first day to the last (yyyy-MM-dd, both included). */
    long stepsBetween(String userId, String first, String last) {
        long sum = 0;
        for (ObjectNode day : days(userId).subMap(first, true, last, true).values()) sum += day.path("steps").asLong();
        return sum;
    }

    // ---- helpers

    /** The app's MoveAccountType constant for its value ("policy", "non-policy", "staff", "agent"); null if none. */
    static String accountType(String value) {
        if (value == null) return null;
        switch (value.toLowerCase(Locale.US)) {
            case "policy": return "MOVE_POLICY";
            case "non-policy": return "MOVE_NON_POLICY";
            case "staff": return "MOVE_STAFF";
            case "agent": return "MOVE_AGENT";
            default: return value.startsWith("MOVE_") ? value : null;
        }
    }

    String newId(String kind) {
        return kind + "-" + (nextId++);
    }

    static String token() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** An unsigned JWT ("alg": "none") for the user id, expiring at exp (epoch seconds): the servicing (DSA) session's tokens. */
    static String jwt(String subject, long exp) {
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String claims = object().put("sub", subject).put("exp", exp).put("jti", token()).toString();
        return base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes()) + "."
                + base64.encodeToString(claims.getBytes()) + ".";
    }

    static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** The day of the date in the policy's time zone (GMT+8, the app's PolicyTimeManager default), as the app counts days. */
    static String day(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(date);
    }

    /** Parses an ISO date-time or a yyyy-MM-dd day (UTC). */
    static Date parse(String text) {
        if (text == null || text.isEmpty()) return null;
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    static ArrayNode array() {
        return Backend.JSON.createArrayNode();
    }

    static ObjectNode object() {
        return Backend.JSON.createObjectNode();
    }

    /** settings.path(section).path(key), falling back to the "default" entry. */
    JsonNode setting(String section, String key) {
        JsonNode s = settings.path(section);
        return s.has(key == null ? "" : key.toLowerCase(Locale.US)) ? s.get(key.toLowerCase(Locale.US)) : s.path("default");
    }
}
