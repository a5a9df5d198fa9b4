package app.productquery

/**
 * A sort with no field: serialized as {}.
 */
class EmptySort : Sort
