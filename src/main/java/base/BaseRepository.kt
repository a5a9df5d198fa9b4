package base

/**
 * Common supertype of the app's repositories. Each repository talks to its own services; this base
 * holds no state of its own.
 */
open class BaseRepository
