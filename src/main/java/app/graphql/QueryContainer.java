/*
 * Holds the body of a GraphQL request: a RequestPayload with a query string and a map of
 * variables, which Gson writes under the keys "query" and "variables". Callers fill only the
 * variables, through chained addVariable calls. GraphqlConverterFactory's converter sets the query
 * from the annotated method just before it writes the JSON. Both classes are Parcelable, so a
 * container can pass through an Android Parcel, with the payload written as a nested parcelable.
 */
package app.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class QueryContainer implements Parcelable {

    public RequestPayload payload;


    public QueryContainer(){
         payload = new RequestPayload();
    }

    public QueryContainer(Parcel in) {
         // Reads back the nested payload that writeToParcel wrote.
         payload = in.readParcelable(RequestPayload.class.getClassLoader());
    }

    /**
     * Returns this so that calls chain, e.g. new QueryContainer().addVariable("id",
     * 5).addVariable("first", 10); a repeated key replaces the earlier value.
     */
    public final QueryContainer addVariable(String key, Object value){
         payload.variables.put(key, value);
        return this;
    }

    /**
     * Package-private, so only code in app.graphql, such as the converter, reaches the payload to
     * set its query.
     */
    RequestPayload getPayload(){
         return payload;
    }



    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payload, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<QueryContainer> CREATOR = new Creator<QueryContainer>() {
        @Override
        public final QueryContainer createFromParcel(Parcel in) {
            return new QueryContainer(in);
        }

        @Override
        public final QueryContainer[] newArray(int size) {
            return new QueryContainer[size];
        }
    };

    public static final class RequestPayload implements Parcelable {

        @SerializedName("query")
        public String query;

        @SerializedName("variables")
        public HashMap<String, Object> variables;

        public RequestPayload(){
            variables = new HashMap<>();
        }

        public RequestPayload(Parcel in) {
            // Fields are read in the same order that writeToParcel writes them: the query string,
            // then the variables map.
            query = in.readString();
            variables = in.readHashMap(WeakHashMap.class.getClassLoader());
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(query);
            dest.writeMap(variables);
        }

        public static final Creator<RequestPayload> CREATOR = new Creator<RequestPayload>() {
            @Override
            public final RequestPayload createFromParcel(Parcel in) {
                return new RequestPayload(in);
            }

            @Override
            public final RequestPayload[] newArray(int size) {
                return new RequestPayload[size];
            }
        };

        public void setQuery(String query){
            this.query = query;
        }
    }



}
