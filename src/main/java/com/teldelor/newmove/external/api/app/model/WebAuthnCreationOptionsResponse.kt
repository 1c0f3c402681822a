/*
 * Maps the JSON options a server returns for registering a WebAuthn credential into Kotlin values
 * through Jackson annotations. The nested classes mirror the nested JSON objects, and each
 * property names its JSON key explicitly. The one custom step is the private deserializer, which
 * flattens an excluded credential's transports into one string.
 */
package com.teldelor.newmove.external.api.app.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

private class TransportsDeserializer : JsonDeserializer<String>() {
	/**
	 * Reads the whole value as a tree so that arrays and scalars are handled alike.
	 */
	override fun deserialize(p: JsonParser, ctxt: DeserializationContext): String {
		val node: JsonNode = p.codec.readTree(p)
		// An array is joined with commas, so ["usb","nfc"] becomes "usb,nfc" and [] becomes "";
		// any other node passes through as its text.
		return if (node.isArray) node.joinToString(",") { it.asText() } else node.asText()
	}
}

/**
 * Every property has a default, so the class can also be built with no arguments.
 */
data class WebAuthnCreationOptionsResponse(

	@JsonProperty("attestation")
	val attestation: String = "",

	@JsonProperty("authenticatorSelection")
	val authenticatorSelection: AuthenticatorSelection = AuthenticatorSelection(),

	@JsonProperty("challenge")
	val challenge: String = "",

	@JsonProperty("excludeCredentials")
	val excludeCredentials: List<ExcludeCredential> = emptyList(),

	@JsonProperty("pubKeyCredParams")
	val pubKeyCredParams: List<PubKeyCredParam> = emptyList(),

	@JsonProperty("rp")
	val rp: Rp = Rp(),

	@JsonProperty("timeout")
	val timeout: Int = 0,

	@JsonProperty("user")
	val user: User = User(),
) {
	data class AuthenticatorSelection(

		@JsonProperty("authenticatorAttachment")
		val authenticatorAttachment: String = "",

		@JsonProperty("requireResidentKey")
		val requireResidentKey: Boolean = false,

		@JsonProperty("userVerification")
		val userVerification: String = "",
	)

	/**
	 * Here transports holds the comma-joined string, not a list.
	 */
	data class ExcludeCredential(

		@JsonProperty("id")
		val id: String = "",

		@JsonProperty("type")
		val type: String = "",

		@JsonProperty("transports")
		@JsonDeserialize(using = TransportsDeserializer::class)
		val transports: String = "",
	)

	data class PubKeyCredParam(

		@JsonProperty("alg")
		val alg: Int = 0,

		@JsonProperty("type")
		val type: String = "",
	)

	data class Rp(

		@JsonProperty("id")
		val id: String = "",

		@JsonProperty("name")
		val name: String = "",
	)

	data class User(

		@JsonProperty("displayName")
		val displayName: String = "",

		@JsonProperty("id")
		val id: String = "",

		@JsonProperty("name")
		val name: String = "",
	)
}
