package util

/** Joins three strings (what `a + b + c` compiles to). */
object StringConcat {
    @JvmStatic fun concat(a: String?, b: String?, c: String?) = a + b + c
}
