@file:JvmName("o0_2")

package h2

/** Joins the non-null parts of a credit, e.g. a name and a role. */
fun B(parts: Array<String?>): String = parts.filterNotNull().joinToString(" · ")
