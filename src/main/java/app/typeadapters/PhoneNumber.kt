/*
 * Wraps a phone number string in an inline value class without validation.
 */
package app.typeadapters

@JvmInline
value class PhoneNumber(val value: String)
