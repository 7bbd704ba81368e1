@file:JvmName("Credits")

package app.model

/** Joins the non-null parts of a credit, e.g. a name and a role. */
fun joinCreditParts(parts: Array<String?>): String = parts.filterNotNull().joinToString(" · ")
