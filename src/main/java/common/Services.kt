package common

/**
 * The services a screen can be handed by the app's graph; the offers banners name its [Service]
 * type for an injected field that nothing reads yet.
 */
class Services {
    interface Service
}
