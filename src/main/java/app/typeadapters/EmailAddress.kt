/*
 * Wraps an email string in an inline value class without any validation.
 */
package app.typeadapters

@JvmInline
value class EmailAddress(val value: String)
