package provider

/** The provider type ServiceFactory implements and reads its dependencies from. */
typealias InstanceProvider = javax.inject.Provider<Any>
