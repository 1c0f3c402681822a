/*
 * Stand-in for the device's platform authenticator behind the FIDO2 client of Play services (fingerprint sensor and
 * its key store), which the JVM host (Robolectric) lacks. A plain stand-in: for the creation options the app passes
 * it makes a credential (a random id and an EC P-256 key pair, kept in memory for the process) and answers with a
 * "none" attestation holding the public key; for a sign-in request it signs the request's challenge (authenticator
 * data + SHA-256 of the client data) with the key of a credential in the allow list. The prompt is an intent that
 * nothing shows: the host answers it as the user would (userAccepts, or userCancels).
 * The host hands it to the app before the app runs (the FIDO2 client and Play services check, as shadows).
 */
package fido2authenticator;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Authenticator {
    /** The extra the FIDO2 client's result carries the credential in. */
    public static final String CREDENTIAL_EXTRA = "FIDO2_CREDENTIAL_EXTRA";

    private static final Map<String, KeyPair> KEYS = new HashMap<>(); // credential id (base64url) -> key pair
    private static Object pending; // the creation or request options the prompt shows

    private Authenticator() { }

    /** Whether the device has a user-verifying platform authenticator (a sensor with a fingerprint enrolled). */
    public static boolean available() { return true; }

    public static PendingIntent registerIntent(Context context, PublicKeyCredentialCreationOptions options) {
        return prompt(context, options);
    }

    public static PendingIntent signIntent(Context context, PublicKeyCredentialRequestOptions options) {
        return prompt(context, options);
    }

    private static PendingIntent prompt(Context context, Object options) {
        pending = options;
        Intent intent = new Intent("fido2authenticator.PROMPT").setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The user cancels the prompt shown: nothing is made or signed. */
    public static void userCancels() { pending = null; }

    /** The user touches the sensor: the result data of the prompt shown (a credential, or the authenticator's error). */
    public static Intent userAccepts() throws Exception {
        Object options = pending;
        pending = null;
        PublicKeyCredential credential = options instanceof PublicKeyCredentialCreationOptions
                ? create((PublicKeyCredentialCreationOptions) options) : sign((PublicKeyCredentialRequestOptions) options);
        return new Intent().putExtra(CREDENTIAL_EXTRA, credential.serializeToBytes());
    }

    private static PublicKeyCredential create(PublicKeyCredentialCreationOptions options) throws Exception {
        byte[] rawId = new byte[16];
        new SecureRandom().nextBytes(rawId);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        KEYS.put(base64(rawId), pair);
        ECPublicKey key = (ECPublicKey) pair.getPublic();
        ByteArrayOutputStream cose = new ByteArrayOutputStream(); // {1: 2 (EC2), 3: -7 (ES256), -1: 1 (P-256), -2: x, -3: y}
        cose.write(new byte[] {(byte) 0xa5, 0x01, 0x02, 0x03, 0x26, 0x20, 0x01, 0x21, 0x58, 0x20});
        cose.write(coordinate(key.getW().getAffineX()));
        cose.write(new byte[] {0x22, 0x58, 0x20});
        cose.write(coordinate(key.getW().getAffineY()));
        ByteArrayOutputStream data = authenticatorData(options.getRp().getId(), 0x45);
        data.write(new byte[16]); // AAGUID
        data.write(rawId.length >> 8);
        data.write(rawId.length);
        data.write(rawId);
        data.write(cose.toByteArray());
        byte[] authData = data.toByteArray();
        ByteArrayOutputStream attestation = new ByteArrayOutputStream(); // {"fmt": "none", "attStmt": {}, "authData": bytes}
        attestation.write(0xa3);
        attestation.write(text("fmt"));
        attestation.write(text("none"));
        attestation.write(text("attStmt"));
        attestation.write(0xa0);
        attestation.write(text("authData"));
        attestation.write(new byte[] {0x58, (byte) authData.length}); // under 256 bytes
        attestation.write(authData);
        AuthenticatorResponse response = response(AuthenticatorAttestationResponse.class,
                new Class<?>[] {byte[].class, byte[].class, byte[].class, String[].class},
                rawId, clientData("webauthn.create", options.getChallenge()), attestation.toByteArray(), new String[] {"internal"});
        return credential(rawId, response);
    }

    private static PublicKeyCredential sign(PublicKeyCredentialRequestOptions options) throws Exception {
        for (PublicKeyCredentialDescriptor allowed : options.getAllowList()) {
            KeyPair pair = KEYS.get(base64(allowed.getId()));
            if (pair == null) continue;
            byte[] authData = authenticatorData(options.getRpId(), 0x05).toByteArray();
            byte[] clientData = clientData("webauthn.get", options.getChallenge());
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(pair.getPrivate());
            signature.update(authData);
            signature.update(MessageDigest.getInstance("SHA-256").digest(clientData));
            AuthenticatorResponse response = response(AuthenticatorAssertionResponse.class,
                    new Class<?>[] {byte[].class, byte[].class, byte[].class, byte[].class, byte[].class},
                    allowed.getId(), clientData, authData, signature.sign(), null);
            return credential(allowed.getId(), response);
        }
        AuthenticatorResponse error = response(AuthenticatorErrorResponse.class, new Class<?>[] {int.class, String.class, int.class},
                ErrorCode.NOT_ALLOWED_ERR.getCode(), "no credential on this device for the request", 0);
        return credential(new byte[0], error);
    }

    private static PublicKeyCredential credential(byte[] rawId, AuthenticatorResponse response) {
        return new PublicKeyCredential.Builder().setId(base64(rawId)).setRawId(rawId).setResponse(response).build();
    }

    /** The response types have no public constructor (Play services makes them); the stand-in calls the hidden one. */
    private static AuthenticatorResponse response(Class<? extends AuthenticatorResponse> type, Class<?>[] parameters, Object... values)
            throws Exception {
        Constructor<? extends AuthenticatorResponse> constructor = type.getDeclaredConstructor(parameters);
        constructor.setAccessible(true);
        return constructor.newInstance(values);
    }

    /** SHA-256 of the relying party id, the flags (user present, verified, attested data) and a zero sign count. */
    private static ByteArrayOutputStream authenticatorData(String rpId, int flags) throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(MessageDigest.getInstance("SHA-256").digest(rpId.getBytes(StandardCharsets.UTF_8)));
        data.write(flags);
        data.write(new byte[4]);
        return data;
    }

    private static byte[] clientData(String type, byte[] challenge) {
        return ("{\"type\":\"" + type + "\",\"challenge\":\"" + base64(challenge) + "\",\"origin\":\"android:apk-key-hash:stand-in\"}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] text(String value) { // a short CBOR text string
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        byte[] item = Arrays.copyOf(new byte[] {(byte) (0x60 + bytes.length)}, bytes.length + 1);
        System.arraycopy(bytes, 0, item, 1, bytes.length);
        return item;
    }

    private static byte[] coordinate(BigInteger value) { // 32 bytes, big-endian
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - n, out, 32 - n, n);
        return out;
    }

    private static String base64(byte[] value) {
        return Base64.encodeToString(value, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
