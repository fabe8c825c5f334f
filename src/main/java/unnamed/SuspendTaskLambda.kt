/*
 * Each instance can stand in for a suspend (CoroutineScope) -> Unit block. The scope argument it
 * receives is never used. Every branch hands dataSource and store to a different helper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of three data source tasks, selected by id
internal class SuspendTaskLambda(
    val dataSource: DataSource,
    val store: Store,
    val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any id other than 0 or 1, for example 2 or -1, takes the else branch.
        when (id) {
            0 -> {
                ScopeBuilders.runInScope(DataSourceScopeTask(dataSource, store, null, 6))
            }

            1 -> {
                DataSourceCollectors.collectWith(dataSource, StoreCollectTask(1, null, store))
            }

            else -> {
                // Builds four handlers bound to the same store and passes them to a single observe
                // call.
                val startup = StoreListener(store, 0)
                val restart = StoreEventListener(store, 0)
                val errorEvents = StoreEventListener(store, 1)
                val offloader = StoreTask(17, store)

                DataSourceEvents.observe(dataSource, startup, restart, errorEvents, offloader)
            }
        }
    }
}
