/*
 * Groups HTTP header names, request flag keys, query parameter names and relative API paths as
 * compile-time string constants in a companion object, so callers read them without creating an
 * instance.
 */
package com.mobile.gro247.utility.restservice

class RESTServiceFilePath {
    companion object {
        const val COUNTRY_ISO = "country_iso"
        const val ENV = "env"
        /**
         * If-None-Match is the standard HTTP conditional header: when the server still holds the
         * ETag sent in it, it may answer 304 Not Modified with no body.
         */
        const val IF_NONE_MATCH = "If-None-Match"
        const val CUSTOMER_TOKEN = "customerToken"
        const val FIREBASE_ETAG = "X-Firebase-ETag"
        const val ADD_FIREBASE_HEADERS = "addFirebaseHeaders"
        const val SHOULD_CHANGE_HEADERS = "shouldChangeHeaders"
        const val SHOULD_REMOVE_TOKEN = "shouldRemoveToken"
        const val MAINTENANCE_API_URL = "firebase-sys-v1/api/maintenance/config"
        const val IMAGE_UPLOAD_API_URL = "master-pub-v1/api/image/upload/binary/fos"
        const val CLIENT_ID = "client_id"
        const val CLIENT_SECRET = "client_secret"
        const val LATLONG = "latlng"
        const val ADDRESS = "address"
        const val GEO_REST_URL_SUFFIX = "geocode"
        const val LANGUAGE_HEADER = "language"

        //FOS
        private const val FOS_MULESOFT_ENDPOINT = "gcs-sys-v1/api/"
        const val FRESHDESK_API_CREATE_TICKET_SUFFIX = "freshdesk-sys-v1/api/tickets"
        /**
         * These paths join the private prefix at compile time, so this one is
         * "gcs-sys-v1/api/outlet/list"; changing the prefix moves all four paths at once.
         */
        const val OUTLET_LIST_REST_URL = FOS_MULESOFT_ENDPOINT + "outlet/list"
        const val AGENT_OVERVIEW_REST_URL = FOS_MULESOFT_ENDPOINT + "agent/performance"
        const val FOS_OUTLET_PERFORMANCE_REST_URL = FOS_MULESOFT_ENDPOINT + "outlet/performance"
        const val VISIT_LIST_REST_URL = FOS_MULESOFT_ENDPOINT + "outlet/visit/list"
    }
}
