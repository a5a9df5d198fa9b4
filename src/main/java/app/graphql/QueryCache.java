/*
 * Loads every .graphql asset under the "graphql" folder into memory once, at construction, and
 * hands out query text by annotation. GraphqlConverterFactory builds one cache and calls getQuery
 * on each request, passing the method's annotations. The first GraphQuery annotation found gives
 * the name, and ".graphql" is added to it to form the map key.
 */
package app.graphql;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import app.logging.ErrorLogger;

public final class QueryCache {


    /**
     * Keyed by bare file name with no folder, so two assets with the same name in different
     * folders share one entry, and the one stored last stays.
     */
    public final HashMap queries = new HashMap<String, String>();


    public QueryCache(Context context){
        loadQueries("graphql", context);
    }

    // Walks the asset folder recursively and stores every .graphql file under its file name
    public final void loadQueries(String file, Context context) {
        try {
            String[] list = context.getAssets().list(file);
            if (list.length > 0) {
                for (String s : list) {
                    String filePath = file + "/" + s;
                    if (!s.endsWith(".graphql")) {
                        // Any entry not ending in .graphql is treated as a folder and walked; an
                        // entry with nothing beneath it adds nothing because of the length check.
                        loadQueries(filePath, context);
                    } else {
                        queries.put(s, readQueryFile(context.getAssets().open(filePath)));
                    }
                }
            }
        } catch (IOException e) {
            // A failure to list or open ends the walk of the current folder only, since each
            // recursive call has its own catch; the parent folder carries on with its next entry.
            ErrorLogger.logException(e);
        }
    }


    private String readQueryFile(InputStream filedata) {
        String line;
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader is = new InputStreamReader(filedata);
            BufferedReader bufferedReader = new BufferedReader(is);
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line breaks, so one is put back after each line to keep
                // "#" comments and fields on separate lines apart.
                sb.append(line).append('\n');
            }

            is.close();
            bufferedReader.close();
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }


        // On a read error the text gathered so far is returned, which may be empty.
        return sb.toString();
    }



    public String getQuery(Annotation[] annotations){


        GraphQuery graphQuery = null;

        String query = null;

        for (Annotation annotation : annotations){
            if(annotation instanceof GraphQuery){
                graphQuery = (GraphQuery) annotation;
                break;
            }
        }

        if(queries != null && graphQuery != null){
            // Example: @GraphQuery("login") gives the key "login.graphql", and the default empty
            // value gives ".graphql".
            String queryName = String.format("%s%s", graphQuery.value(), ".graphql");

            if(queries.containsKey(queryName))
                query = (String) queries.get(queryName);
            else
                ErrorLogger.logError(String.format("The request query %s could not be found!  ", graphQuery.value()));
        }

        // Null when there is no GraphQuery annotation or the name is unknown; only the
        // unknown-name case is logged, and the converter then sets that null query on the payload.
        return query;
    }


}
