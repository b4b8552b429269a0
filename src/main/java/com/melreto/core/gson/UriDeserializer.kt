/*
 * Turns a JSON string back into a Uri with Uri.parse, the reverse of UriSerializer's toString
 * output.
 */
package com.melreto.core.gson

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UriDeserializer : JsonDeserializer<Uri> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Uri =
        Uri.parse(json.asString)
}
