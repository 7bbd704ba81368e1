package app.lambdas

import androidx.lifecycle.lifecycleScope
import live.groups.GroupsFragment
import groups.GroupsRefreshJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** TEMPORARY (issue 8's DeferredAction.kt replaces this file): only kind 14, clear the recently watched history. */
class DeferredAction(val kind: Int, val owner: Any?, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 14) (owner as GroupsFragment).lifecycleScope.launch(Dispatchers.IO, block = GroupsRefreshJob(payload as Lazy<*>, null) as suspend CoroutineScope.() -> Unit) else Unit
}
