/*
 * Maps a JSON response string to ParsedData with a default Gson, for use as an RxJava Function. A
 * shared INSTANCE is provided, and each call builds a fresh Gson.
 */
package ui.context;

import common.ParsedData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Type;

public final class JsonParser<T, R> implements Function<String, ParsedData> {
    public static final JsonParser INSTANCE = new JsonParser();

    @Override
    public final ParsedData apply(String response) {
        Gson gson = new GsonBuilder().create();
        // Gson returns null for null or empty input, and throws JsonSyntaxException for malformed
        // JSON.
        ParsedData parsedData = (ParsedData) gson.fromJson(response, (Type) ParsedData.class);
        return parsedData;
    }
}
