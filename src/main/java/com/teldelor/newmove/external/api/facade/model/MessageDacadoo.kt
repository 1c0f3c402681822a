/*
 * Models a message as nested Jackson-mapped data classes: a top-level record wraps a Message,
 * which may carry Inputs for collecting an answer, each with a list of Options. Every field has a
 * default, so JSON lacking a field yields an empty string, empty list or null rather than failing.
 * Every level is Serializable, so the whole tree serializes together.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer
import java.io.Serializable

data class MessageDacadoo(
        @JsonProperty("category")
        val category: String = "",
        @JsonProperty("message")
        val message: Message = Message(),
        @JsonProperty("id")
        val id: String = "",
        @JsonProperty("redirect")
        val redirect: String = ""
) : Serializable {

    data class Message(
            @JsonProperty("description")
            val description: String = "",
            @JsonProperty("hint")
            val hint: String = "",
            @JsonProperty("icon")
            val icon: String = "",
            @JsonProperty("inputs")
            val inputs: Inputs? = null,
            @JsonProperty("key")
            val key: String = "",
            @JsonProperty("title")
            val title: String = "",
            val goalTitle: String = "",
            val goalLead: String = ""
    ) : Serializable {

        data class Inputs(
                @JsonProperty("key")
                val key: String = "",
                @JsonProperty("options")
                val options: List<Option> = emptyList(),
                @JsonProperty("text")
                val text: String = "",
                @JsonProperty("type")
                val type: InputType = InputType.SELECT,
                @JsonProperty("min")
                val min: Float = 0f,
                @JsonProperty("max")
                val max: Float = Float.MAX_VALUE
        ) : Serializable {

            data class Option(
                    @JsonProperty("text")
                    val text: String = "",
                    @JsonProperty("value")
                    @JsonSerialize(using = ToStringSerializer::class)
                    val value: String = "",
                    @JsonProperty("hint")
                    val hint: String = ""
            ) : Serializable
        }
    }
}
