/*
 * Turns a value into either a match flag or a text label through a single one-argument function
 * object.
 */
package app.labels

import fr.nextv.atv.R
import androidx.fragment.app.Fragment
import kotlin.time.Duration
import kotlin.time.DurationUnit

// tag selects which of the two mappings this instance performs
class ValueMapper(val target: Any?, val tag: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (tag) {
            // Tag 0 needs a Pair and compares its first element with target by equality.
            0 -> return (value as Pair<*, *>).first == target
            else -> {
                val start = value as Duration
                // Other tags need a Duration and a Fragment target. An infinite duration shows the
                // disabled string; otherwise the value is shown as whole seconds, so 90 seconds
                // gives "90s".
                return if (start == Duration.INFINITE)
                    (target as Fragment).getString(R.string.disabled)
                else start.toString(DurationUnit.SECONDS, 0)
            }
        }
    }
}
