package app.graphql;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter that sends a GraphQL query, looked up by its annotation, together with its variables.
 */
public class GraphqlConverterFactory extends Converter.Factory {

    /**
     * The header declares UTF-8, the encoding GraphQL servers expect for the JSON body.
     */
    public static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

    // Property to hold our .graphql files as strings so we can parse them and
    // package them up for our query
    public QueryCache queryCache;


    /**
     * Maps with non-string keys are written as arrays of key/value pairs, not by their toString().
     */
    public final Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .setLenient()
            .create();


    public GraphqlConverterFactory(Context context) {
        queryCache = new QueryCache(context);
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returns a converter for every body type, and Retrofit uses the first factory that does,
        // so factories added after this one never see request bodies.
        return new GraphqlRequestBodyConverter(methodAnnotations);
    }

    public final class GraphqlRequestBodyConverter implements Converter<QueryContainer, RequestBody> {

        public Annotation[] annotations;

        public GraphqlRequestBodyConverter(Annotation[] methodAnnotions) {
            // Keeps its own copy of the array, so later changes to the caller's array do not
            // change which query is looked up.
            annotations = methodAnnotions.clone();
        }

        @Override
        public final RequestBody convert(@NonNull QueryContainer container) throws IOException {


            // The query can be null when the method has no GraphQuery or the file is missing. Gson
            // skips null fields by default, so the JSON then has no "query" key.
            String query = queryCache.getQuery(this.annotations);
            container.getPayload().setQuery(query);


            String content = gson.toJson(container.getPayload());
            return RequestBody.create(mediaType, content.getBytes());
        }
    }




}
