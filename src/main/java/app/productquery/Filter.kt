package app.productquery

/**
 * The "filter" variable of a product query.
 */
interface Filter
