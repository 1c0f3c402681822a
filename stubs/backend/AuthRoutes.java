/*
 * Stand-in for the app's backend, sign-in part (Facade Musers/login*, register, otp, token, password, WebAuthn, CWS
 * sign-in and account binding; App Musers/forgot/email). A plain sign-in service that lets the app's code run: a user
 * registered through the app, or seeded, signs in with the password given at registration; every OTP is printed to
 * the log ("[backend] OTP for <identifier>: <code>"); WebAuthn accepts a credential id that was bound after a
 * creation challenge the stand-in handed out, and a sign-in assertion of that id whose client data carries the challenge
 * it issued and, where the attestation held a P-256 key, whose signature that key verifies. Part of the stand-in named in Backend.java.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class AuthRoutes {

    private AuthRoutes() { }

    static void register(Backend b) {
        b.route("POST", "/Musers/login", c -> signIn(c.state, passwordUser(c), false));
        b.route("POST", "/Musers/login/otp", AuthRoutes::loginWithOtp);
        b.route("POST", "/Musers/cws/login", c -> cwsAccess(c.state, passwordUser(c)));
        b.route("POST", "/Musers/cws/login/otp", c -> cwsAccess(c.state, otpUser(c, c.json())));
        b.route("POST", "/Musers/register", AuthRoutes::registerUser);
        b.route("POST", "/Musers/register/policyHolder/preCheck", AuthRoutes::preCheck);
        b.route("POST", "/Musers/otp/send", AuthRoutes::sendOtp);
        b.route("POST", "/Musers/otp/auth/send", AuthRoutes::sendOtp);
        b.route("POST", "/Musers/otp/verify", c -> {
            JsonNode body = c.json();
            String identifier = body.path("identifier").asText("");
            if (!c.state.checkOtp(identifier, body.path("otp").asText(""))) throw new Backend.Fail(400, "wrong OTP", 1016);
            return State.object().put("requestCode", c.state.newRequestCode(identifier));
        });
        b.route("POST", "/Musers/forgot/email", c -> {
            JsonNode body = c.json();
            String identifier = body.path("identifier").asText("");
            ObjectNode user = c.state.userByIdentifier(identifier);
            // with an OTP: the e-mail verification (or password reset) check; without: an OTP is sent
            if (!body.path("otp").asText("").isEmpty() && !c.state.checkOtp(identifier, body.path("otp").asText(""))) {
                throw new Backend.Fail(400, "wrong OTP", 1016);
            }
            if (body.path("otp").asText("").isEmpty()) c.state.sendOtp(identifier);
            else if (body.path("verification").asBoolean() && user != null) user.put("isEmailVerified", true);
            ObjectNode reply = State.object().put("status", "success");
            ObjectNode data = reply.putObject("data");
            data.put("userid", user == null ? null : user.get("id").asText(""));
            data.put("country", body.path("data").path("country").asText(null));
            data.put("language", body.path("data").path("language").asText(null));
            return reply;
        });
        b.route("POST", "/Musers/token/refresh", c -> {
            String refresh = c.json().path("refreshToken").asText("");
            String userId = c.state.refreshTokens.remove(refresh);
            if (userId == null) throw new Backend.Fail(401, "refresh token unknown", 2000);
            return c.state.newAccess(c.state.users.get(userId));
        });
        b.route("POST", "/Musers/logout", c -> {
            c.user();
            c.state.accessTokens.remove(c.token());
            return State.object().put("status", "success");
        });
        b.route("POST", "/Musers/password/change", c -> {
            ObjectNode user = c.user();
            JsonNode body = c.json();
            if (!user.path("password").asText("").equals(body.path("oldPassword").asText(""))) {
                throw new Backend.Fail(400, "wrong password", 1032);
            }
            return setPassword(user, body.path("newPassword").asText(""));
        });
        b.route("POST", "/Musers/password/changeWithRequestCode", AuthRoutes::passwordWithRequestCode);
        b.route("POST", "/Musers/password/resetForBindingUser", c -> {
            // the signed-in member's new password after an OTP to the bound account; its reset is then done
            ObjectNode user = c.user();
            JsonNode body = c.json();
            if (c.state.requestCodes.remove(body.path("requestCode").asText("")) == null) throw new Backend.Fail(400, "request code unknown", 40004);
            user.findParents("isPasswordResetRequired").forEach(binding -> ((ObjectNode) binding).put("isPasswordResetRequired", false));
            return setPassword(user, body.path("newPassword").asText(""));
        });
        b.route("POST", "/Musers/password/validate", c -> {
            String password = c.json().path("password").asText("");
            String error = password.length() < 8 ? "TOO_SHORT"
                    : !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*") ? "LETTERS_AND_DIGITS" : "";
            return State.object().put("isValidationPass", error.isEmpty()).put("validationError", error)
                    .put("validationErrorCode", error.isEmpty() ? "" : "40003");
        });
        b.route("POST", "/Musers/preForgotUsernameCheck", c -> {
            JsonNode body = c.json();
            ObjectNode policy = c.state.policyFor(body.path("govId").asText(""), body.path("birthDate").asText(""));
            ObjectNode user = policy == null ? null : c.state.userByIdentifier(State.identifierOf(policy));
            if (user == null) return State.object().put("checkResult", "NONE").putNull("identifier").putNull("token");
            String token = State.token();
            c.state.forgotUsernameTokens.put(token, user.get("id").asText(""));
            return State.object().put("checkResult", "OK_TO_SEND_OTP").put("identifier", State.identifierOf(user))
                    .put("token", token);
        });
        b.route("GET", "/Musers/forgotUsername", c -> {
            ObjectNode user = c.state.users.get(c.state.forgotUsernameTokens.get(c.q("token")));
            if (user == null) throw new Backend.Fail(404, "token unknown");
            return State.object().put("username", user.path("username").asText(null))
                    .put("mobile", user.path("mobile").asText(null)).put("email", user.path("email").asText(null));
        });
        // WebAuthn: the Move and the CWS sign-in keep separate credentials.
        for (String prefix : new String[]{"", "/cws"}) {
            String scope = prefix.isEmpty() ? "move:" : "cws:";
            b.route("POST", "/Musers" + prefix + "/login/webauthn/credential/creationOptions", c -> creationOptions(c, scope));
            b.route("POST", "/Musers" + prefix + "/login/webauthn/credential/requestOptions", c -> requestOptions(c, scope));
            b.route("POST", "/Musers" + prefix + "/login/webauthn/credential/bind", c -> bindCredential(c, scope));
        }
        b.route("POST", "/Musers/login/webauthn", c -> signIn(c.state, webAuthnUser(c, "move:"), false));
        b.route("POST", "/Musers/cws/login/webauthn", c -> cwsAccess(c.state, webAuthnUser(c, "cws:")));
    }

    private static ObjectNode passwordUser(Backend.Call c) throws Exception {
        JsonNode body = c.json();
        ObjectNode user = c.state.userByIdentifier(body.path("identifier").asText(""));
        String password = body.path("password").asText("");
        if (user == null) throw new Backend.Fail(400, "no account for this identifier", 1004);
        if (password.isEmpty() || !password.equals(user.path("password").asText(""))) {
            throw new Backend.Fail(400, "wrong identifier or password", 1009);
        }
        return user;
    }

    private static ObjectNode otpUser(Backend.Call c, JsonNode body) {
        String identifier = body.path("identifier").asText("");
        if (!c.state.checkOtp(identifier, body.path("otp").asText(""))) throw new Backend.Fail(400, "wrong OTP", 1016);
        ObjectNode user = c.state.userByIdentifier(identifier);
        if (user == null) throw new Backend.Fail(404, "no account for " + identifier);
        return user;
    }

    /** The app's UserAndAccessResponse. */
    static ObjectNode signIn(State state, ObjectNode user, boolean isNewUser) {
        ObjectNode reply = State.object();
        reply.set("user", State.userModel(user));
        reply.set("access", state.newAccess(user));
        reply.put("requestCode", "");
        reply.put("isNewUser", isNewUser);
        return reply;
    }

    /**
     * The app's CWSAccess: the servicing session the DSA web app takes (JWTs whose "exp" it checks: access for an hour,
     * refresh for a day) plus a request code that Musers/cws/bind takes.
     */
    private static ObjectNode cwsAccess(State state, ObjectNode user) {
        long now = System.currentTimeMillis() / 1000;
        String id = user.get("id").asText("");
        return State.object().put("accessToken", State.jwt(id, now + 3600)).put("expiresIn", 3600)
                .put("refreshToken", State.jwt(id, now + 86400))
                .put("requestCode", state.newRequestCode(State.identifierOf(user)));
    }

    private static Object loginWithOtp(Backend.Call c) throws Exception {
        JsonNode body = c.json();
        String identifier = body.path("identifier").asText("");
        ObjectNode user = c.state.userByIdentifier(identifier);
        // a verified OTP also hands out a request code, which a password change (Musers/password/changeWithRequestCode) takes
        if (user != null || !body.path("isDigitalOnboarding").asBoolean()) {
            return signIn(c.state, otpUser(c, body), false).put("requestCode", c.state.newRequestCode(identifier));
        }
        // digital onboarding: a verified OTP creates the account
        if (!c.state.checkOtp(identifier, body.path("otp").asText(""))) throw new Backend.Fail(400, "wrong OTP", 1016);
        user = State.object();
        user.put(identifier.contains("@") ? "email" : "mobile", identifier);
        user.put("country", body.path("country").asText("")).put("language", body.path("lang").asText(""));
        return signIn(c.state, c.state.addUser(user), true);
    }

    private static Object registerUser(Backend.Call c) throws Exception {
        JsonNode body = c.json();
        String identifier = body.path("identifier").asText("");
        if (identifier.isEmpty() || body.path("password").asText("").isEmpty()) throw new Backend.Fail(400, "identifier and password needed");
        if (c.state.userByIdentifier(identifier) != null) throw new Backend.Fail(409, "account exists", 40900);
        ObjectNode user = State.object();
        user.put("mobile".equals(body.path("identifierType").asText("")) ? "mobile" : "email", identifier);
        user.put("password", body.path("password").asText(""));
        user.put("country", body.path("country").asText("")).put("language", body.path("lang").asText(""));
        user.put("installationId", body.path("installationId").asText(""));
        if (body.hasNonNull("city")) user.putObject("data").set("city", body.get("city"));
        if (State.accountType(body.path("type").asText(null)) != null) user.put("staffType", State.accountType(body.get("type").asText("")));
        return signIn(c.state, c.state.addUser(user), true);
    }

    private static Object preCheck(Backend.Call c) throws Exception {
        JsonNode body = c.json();
        ObjectNode policy = c.state.policyFor(body.path("govId").asText(""), body.path("birthDate").asText(""));
        ObjectNode reply = State.object();
        String result;
        // A signed-in member (userId sent) checks a policy to link to the account: OK unless another account holds it.
        boolean linking = c.state.users.containsKey(body.path("userId").asText(""));
        if (policy == null) result = "NOT_POLICY_HOLDER";
        else if (linking) result = policy.hasNonNull("activatedBy")
                && !policy.get("activatedBy").asText("").equals(body.path("userId").asText("")) ? "MOVE_KEY_ALREADY_ACTIVATED" : "OK";
        else if (c.state.userByIdentifier(State.identifierOf(policy)) != null) result = "ACCOUNT_ALREADY_EXISTS";
        else result = "OK_TO_REGISTER";
        reply.put("checkResult", result);
        String identifier = policy == null ? null : State.identifierOf(policy);
        String type = identifier == null ? null : identifier.contains("@") ? "email" : "mobile";
        reply.put("identifier", identifier).put("identifierType", type).put("isOTPActivationEnabled", policy != null);
        reply.put("identifierCWS", identifier).put("identifierTypeCWS", type);
        return reply;
    }

    private static Object sendOtp(Backend.Call c) throws Exception {
        JsonNode body = c.json();
        String identifier = body.path("identifier").asText("");
        if (identifier.isEmpty()) throw new Backend.Fail(400, "identifier needed");
        if (body.path("isForgetPassword").asBoolean() && c.state.userByIdentifier(identifier) == null) {
            throw new Backend.Fail(404, "no account for " + identifier);
        }
        c.state.sendOtp(identifier);
        return State.object();
    }

    private static Object passwordWithRequestCode(Backend.Call c) throws Exception {
        JsonNode body = c.json();
        String identifier = c.state.requestCodes.remove(body.path("requestCode").asText(""));
        ObjectNode user = identifier == null ? null : c.state.userByIdentifier(identifier);
        if (user == null) throw new Backend.Fail(400, "request code unknown", 40004);
        return setPassword(user, body.path("newPassword").asText(""));
    }

    private static ObjectNode setPassword(ObjectNode user, String password) {
        if (password.isEmpty()) throw new Backend.Fail(400, "new password needed");
        user.put("password", password);
        user.put("passwordModified", State.iso(new Date()));
        return State.object().put("status", "success");
    }

    private static Object creationOptions(Backend.Call c, String scope) throws Exception {
        String identifier = c.json().path("identifier").asText("");
        ObjectNode user = c.state.userByIdentifier(identifier);
        if (user == null) throw new Backend.Fail(404, "no account for " + identifier);
        String challenge = State.token();
        c.state.webAuthnChallenges.put(scope + identifier, challenge);
        ObjectNode reply = State.object().put("attestation", "none").put("challenge", challenge).put("timeout", 60000);
        reply.putObject("authenticatorSelection").put("authenticatorAttachment", "platform")
                .put("requireResidentKey", false).put("userVerification", "required");
        reply.set("excludeCredentials", State.array());
        for (String id : c.state.webAuthnCredentials.getOrDefault(scope + identifier, List.of())) {
            reply.withArray("excludeCredentials").addObject().put("id", id).put("type", "public-key").put("transports", "internal");
        }
        reply.putArray("pubKeyCredParams").addObject().put("alg", -7).put("type", "public-key");
        reply.putObject("rp").put("id", "127.0.0.1").put("name", "backend stand-in");
        reply.putObject("user").put("displayName", identifier).put("id", user.get("id").asText("")).put("name", identifier);
        return reply;
    }

    private static Object requestOptions(Backend.Call c, String scope) throws Exception {
        String identifier = c.json().path("identifier").asText("");
        List<String> credentials = c.state.webAuthnCredentials.getOrDefault(scope + identifier, List.of());
        if (credentials.isEmpty()) throw new Backend.Fail(404, "no credential for " + identifier);
        String challenge = State.token();
        c.state.webAuthnChallenges.put(scope + identifier, challenge);
        ObjectNode reply = State.object().put("challenge", challenge).put("rpId", "127.0.0.1").put("timeout", 60000.0);
        credentials.forEach(id -> reply.withArray("allowCredentials").addObject().put("id", id));
        return reply;
    }

    private static Object bindCredential(Backend.Call c, String scope) throws Exception {
        JsonNode body = c.json();
        String identifier = body.path("identifier").asText("");
        String challenge = c.state.webAuthnChallenges.remove(scope + identifier);
        if (challenge == null || !challenge.equals(body.path("challenge").asText(""))) {
            throw new Backend.Fail(400, "challenge unknown", 40005);
        }
        String id = body.path("attestation").path("id").asText("");
        if (id.isEmpty()) throw new Backend.Fail(400, "credential id needed");
        c.state.webAuthnCredentials.computeIfAbsent(scope + identifier, k -> new ArrayList<>()).add(id);
        java.security.PublicKey key = publicKey(java.util.Base64.getUrlDecoder().decode(
                body.path("attestation").path("response").path("attestationObject").asText("")));
        if (key != null) c.state.webAuthnKeys.put(id, key);
        return State.object().put("id", id);
    }

    /**
     * The P-256 key of a "none" attestation laid out as a platform authenticator writes it ({fmt, attStmt, authData}:
     * the credential data after 37 bytes of authenticator data and the AAGUID, then the COSE key's x and y); null for
     * any other layout.
     */
    private static java.security.PublicKey publicKey(byte[] attestation) {
        byte[] head = {(byte) 0xa3, 0x63, 'f', 'm', 't', 0x64, 'n', 'o', 'n', 'e', 0x67, 'a', 't', 't', 'S', 't', 'm', 't', (byte) 0xa0,
                0x68, 'a', 'u', 't', 'h', 'D', 'a', 't', 'a', 0x58};
        if (attestation.length < head.length + 1 || !java.util.Arrays.equals(java.util.Arrays.copyOf(attestation, head.length), head)) return null;
        int cose = head.length + 1 + 37 + 16 + 2 + (((attestation[head.length + 1 + 53] & 0xff) << 8) | (attestation[head.length + 1 + 54] & 0xff));
        if (attestation.length < cose + 77 || attestation[cose + 3] != 0x26) return null; // alg -7 (ES256)
        try {
            java.security.AlgorithmParameters p256 = java.security.AlgorithmParameters.getInstance("EC");
            p256.init(new java.security.spec.ECGenParameterSpec("secp256r1"));
            java.security.spec.ECPoint w = new java.security.spec.ECPoint(
                    new java.math.BigInteger(1, java.util.Arrays.copyOfRange(attestation, cose + 10, cose + 42)),
                    new java.math.BigInteger(1, java.util.Arrays.copyOfRange(attestation, cose + 45, cose + 77)));
            return java.security.KeyFactory.getInstance("EC").generatePublic(new java.security.spec.ECPublicKeySpec(w,
                    p256.getParameterSpec(java.security.spec.ECParameterSpec.class)));
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    private static ObjectNode webAuthnUser(Backend.Call c, String scope) throws Exception {
        JsonNode body = c.json();
        String identifier = body.path("identifier").asText("");
        String id = body.path("assertion").path("id").asText("");
        String challenge = c.state.webAuthnChallenges.remove(scope + identifier);
        JsonNode response = body.path("assertion").path("response");
        java.util.Base64.Decoder base64 = java.util.Base64.getUrlDecoder();
        byte[] clientData = base64.decode(response.path("clientDataJSON").asText(""));
        boolean challenged = challenge != null && challenge.equals(Backend.JSON.readTree(clientData).path("challenge").asText());
        ObjectNode user = c.state.userByIdentifier(identifier);
        if (!challenged || user == null || !c.state.webAuthnCredentials.getOrDefault(scope + identifier, List.of()).contains(id)
                || !signed(c.state.webAuthnKeys.get(id), base64.decode(response.path("authenticatorData").asText("")), clientData,
                        base64.decode(response.path("signature").asText("")))) {
            throw new Backend.Fail(401, "credential not accepted", 40101);
        }
        return user;
    }

    /** Whether [key] signed the authenticator data and the client data's SHA-256 (true where the attestation gave no key). */
    private static boolean signed(java.security.PublicKey key, byte[] authData, byte[] clientData, byte[] signature) throws Exception {
        if (key == null) return true;
        java.security.Signature check = java.security.Signature.getInstance("SHA256withECDSA");
        check.initVerify(key);
        check.update(authData);
        check.update(java.security.MessageDigest.getInstance("SHA-256").digest(clientData));
        try {
            return check.verify(signature);
        } catch (java.security.SignatureException e) {
            return false;
        }
    }
}
