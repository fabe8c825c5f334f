package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// What SuspendTaskLambda joins: a data source that emits values and reports events to listeners,
// and a store that keeps what reaches it. The caller hands in both.

fun interface Store {
    fun add(value: Any?)
}

interface DataSource {
    /** The values that the source emits; collecting them ends when the source completes. */
    val values: Flow<Any?>

    /** Registers a listener that the source calls with each event it reports. */
    fun addListener(listener: (Any?) -> Unit)
}

object ScopeBuilders {
    /** Runs [task] in a new coroutine scope and returns once it and its children are done. */
    suspend fun runInScope(task: suspend CoroutineScope.() -> Unit) = coroutineScope(task)
}

object DataSourceCollectors {
    suspend fun collectWith(dataSource: DataSource, collector: FlowCollector<Any?>) = dataSource.values.collect(collector)
}

object DataSourceEvents {
    fun observe(dataSource: DataSource, vararg listeners: (Any?) -> Unit) = listeners.forEach(dataSource::addListener)
}

/** Puts each collected value into the store. */
class StoreCollectTask(val id: Int, completion: Continuation<*>?, val store: Store) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = store.add(value)
}

/** In its scope, launches the collection of the data source into the store. */
class DataSourceScopeTask(val dataSource: DataSource, val store: Store, completion: Continuation<*>?, val id: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { DataSourceCollectors.collectWith(dataSource, StoreCollectTask(id, null, store)) }
    }
}

/** Puts each event the data source reports into the store. */
class StoreListener(val store: Store, val id: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) = store.add(event)
}

typealias StoreEventListener = StoreListener

/** The offloader: hands each event the data source reports on to the store. */
class StoreTask(val id: Int, val store: Store) : (Any?) -> Unit {
    override fun invoke(event: Any?) = store.add(event)
}
