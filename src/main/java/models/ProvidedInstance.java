package models;

/** The object a module's @Provides method hands out as it is (ProviderFactory's default branch). */
public class ProvidedInstance {
}
