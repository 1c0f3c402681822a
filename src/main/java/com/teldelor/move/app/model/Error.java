/*
 * Wraps a failure as an integer code plus either a raw message string or a parsed ErrorMessage,
 * with an optional Throwable. The string constructors also try to parse the message as JSON into
 * ErrorMessage, so callers can read a nested error code and text through getErrorCode and
 * getErrorMessage whichever constructor was used. Both getters fall back to 0 or an empty string
 * when a part of the parsed structure is absent.
 */
package com.teldelor.move.app.model;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.teldelor.newmove.external.api.model.ErrorMessage;

import java.net.HttpURLConnection;

/**
 * Error Wrapper class for storing the Throwable and Error code if exists
 */
public class Error {

    public final static int TIMEOUT = 3;
    /**
     * ERROR and UNAUTHORIZED take the HTTP status values 400 and 401 from HttpURLConnection, and
     * BADGATEWAY is 502; the 3000x codes sit outside the HTTP range.
     */
    public final static int ERROR = HttpURLConnection.HTTP_BAD_REQUEST;
    public static final int BADGATEWAY = 502;
    public final static int UNAUTHORIZED = HttpURLConnection.HTTP_UNAUTHORIZED;
    public static final int LIFEGUARD = 5;
    public final static int NONETWORK = 30001;
    public final static int UNKNOWN = 30002;
    public final static int DATA_STREAM_INITIAL = 30003;

    public  int code;
    public  String message;
    public ErrorMessage errorMessage;
    public Throwable cause;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
        convertError(message);
    }

    public Error(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
        convertError(message);
    }

    /**
     * Unlike the string constructors, these leave message null, so getMessage returns null and
     * Resource.error copies a null message.
     */
    public Error(int code, ErrorMessage errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public Error(int code, ErrorMessage errorMessage, Throwable cause) {
        this.code = code;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    /**
     * Leaves errorMessage null when message is null or empty or when parsing throws; for example a
     * plain "timeout" string fails to parse, so getErrorCode later returns 0.
     */
    private void convertError(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                // Unknown JSON properties are skipped and unrecognised enum values take the
                // default, so extra server fields do not make the parse fail.
                ObjectMapper mapper = new ObjectMapper()
                        .registerModule(new KotlinModule.Builder().build())
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE,true);

                errorMessage = mapper.readValue(message, ErrorMessage.class);
            }
        }catch (Exception ignored){}
    }

    public Throwable getCause() {
        return this.cause;
    }

    /**
     * Returns 0 unless every level from errorMessage down to the data's error code is non-null.
     */
    public int getErrorCode(){
        if ((errorMessage != null) && (errorMessage.getError() != null) && (errorMessage.getError().getData() != null)
               && (errorMessage.getError().getData().getErrorCode() != null)){
            return errorMessage.getError().getData().getErrorCode();
        }
        return 0;
    }

    public String getErrorMessage(){
        if ((errorMessage != null) && (errorMessage.getError() != null)){
            return errorMessage.getError().getMessage();
        }
        return "";
    }

    public String getMessage() {
        return message;
    }
}
