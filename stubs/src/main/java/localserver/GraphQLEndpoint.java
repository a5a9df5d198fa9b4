package localserver;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Runs the app's GraphQL documents against the server's own schema (localserver/schema.graphqls),
 * (with schema-extra.graphqls), with fields resolved from the {@link Store} by the domain helpers. Errors come back in the
 * shop service's style: {"errors":[{"message":..,"extensions":{"category":..}}]}.
 */
final class GraphQLEndpoint {

    /** An error a resolver reports, with its category (graphql-authorization, graphql-input, ...). */
    static final class Failure extends RuntimeException {
        final String category;
        /** The HTTP status the answer goes with (a refusal the app reads only from a failed call's body). */
        final int status;

        Failure(String category, String message) {
            this(category, message, 200);
        }

        Failure(String category, String message, int status) {
            super(message);
            this.category = category;
            this.status = status;
        }
    }

    /** What the resolvers know of the request. */
    static final class Request {
        final String token;
        final String storeCode;
        /** The answer's HTTP status: 200, or a failure's own. */
        int status = 200;

        Request(String token, String storeCode) {
            this.token = token;
            this.storeCode = storeCode;
        }
    }

    private final Store store;
    private final GraphQL graphQL;

    GraphQLEndpoint(Store store) {
        this.store = store;
        TypeDefinitionRegistry types = parse("/localserver/schema.graphqls");
        types.merge(parse("/localserver/schema-extra.graphqls"));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        CartDomain carts = new CartDomain(store);
        new AccountDomain(store, carts).wire(wiring);
        new CatalogueDomain(store).wire(wiring);
        carts.wire(wiring);
        new OrderDomain(store, carts).wire(wiring);
        new AddressDomain(store, carts).wire(wiring);
        new CouponDomain(store, carts).wire(wiring);
        new LoyaltyCheckoutDomain(store, carts).wire(wiring);
        new LoyaltyWalletDomain(store).wire(wiring);
        new SmartListDomain(store).wire(wiring);
        new RegistrationDomain(store).wire(wiring);
        new FosDomain(store).wire(wiring);
        new TeamDomain(store).wire(wiring);
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(types, wiring.build());
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(new ShopErrors()).build();
    }

    /** schema.graphqls holds the types made from the app's model classes, schema-extra.graphqls the rest. */
    private static TypeDefinitionRegistry parse(String resource) {
        InputStream in = GraphQLEndpoint.class.getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException(resource + " is not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new SchemaParser().parse(r);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Request request(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get(Request.class);
    }

    /** The customer that the request's bearer token was issued to; a graphql-authorization error if none. */
    static com.google.gson.JsonObject customer(Store store, DataFetchingEnvironment env) {
        Store.Session s = store.session(request(env).token);
        if (s == null || !"customer".equals(s.kind)) {
            throw new Failure("graphql-authorization", "The current customer isn't authorized.");
        }
        return s.who;
    }

    /** The signed-in agent (a token from employee login). */
    static com.google.gson.JsonObject agent(Store store, DataFetchingEnvironment env) {
        Store.Session s = store.session(request(env).token);
        if (s == null || !"agent".equals(s.kind)) {
            throw new Failure("graphql-authorization", "The current user isn't authorized.");
        }
        return s.who;
    }

    /** The page asked for (pageSize, default 20; currentPage from 1) of the list, with the list's total. */
    static Object page(DataFetchingEnvironment env, java.util.List<Object> all) {
        Integer pageSize = env.getArgument("pageSize");
        Integer currentPage = env.getArgument("currentPage");
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize;
        int page = currentPage == null || currentPage <= 0 ? 1 : currentPage;
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) items.add(all.get(i));
        return Map.of("items", items, "total_count", all.size());
    }

    /** Executes one document; returns the response body. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, Request request) {
        if (query == null || query.trim().isEmpty()) {
            return errorBody("graphql-input", "Syntax Error: Unexpected <EOF>");
        }
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput()
                .query(query)
                .variables(variables == null ? new LinkedHashMap<>() : variables)
                .graphQLContext(Map.of(Request.class, request));
        if (operationName != null && !operationName.isEmpty()) input.operationName(operationName);
        ExecutionResult result;
        synchronized (store) {
            result = graphQL.execute(input.build());
        }
        Map<String, Object> body = new LinkedHashMap<>(result.toSpecification());
        Object errors = body.get("errors");
        if (errors instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List<?>) errors) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) e);
                Object ext = m.get("extensions");
                Map<String, Object> x = new LinkedHashMap<>();
                if (ext instanceof Map) {
                    @SuppressWarnings("unchecked") Map<String, Object> em = (Map<String, Object>) ext;
                    x.putAll(em);
                }
                if (!x.containsKey("category")) x.put("category", "graphql-input");
                m.put("extensions", x);
                out.add(m);
            }
            // Errors first, as the real service writes them.
            Map<String, Object> ordered = new LinkedHashMap<>();
            ordered.put("errors", out);
            if (body.containsKey("data")) ordered.put("data", body.get("data"));
            return ordered;
        }
        return body;
    }

    static Map<String, Object> errorBody(String category, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("message", message);
        e.put("extensions", Map.of("category", category));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errors", List.of(e));
        return body;
    }

    private static final class ShopErrors implements DataFetcherExceptionHandler {
        @Override
        public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(DataFetcherExceptionHandlerParameters p) {
            Throwable t = p.getException();
            String category = t instanceof Failure ? ((Failure) t).category : "internal";
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            if (!(t instanceof Failure)) t.printStackTrace();
            else if (((Failure) t).status != 200) request(p.getDataFetchingEnvironment()).status = ((Failure) t).status;
            GraphQLError error = GraphqlErrorBuilder.newError()
                    .message(message)
                    .path(p.getPath())
                    .location(p.getSourceLocation())
                    .extensions(Map.of("category", category))
                    .build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
        }
    }
}
