package app.productquery

/**
 * The "sort" variable of a product query: each implementation holds one field key and its direction.
 */
interface Sort
