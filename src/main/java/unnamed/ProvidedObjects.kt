package unnamed

import java.util.concurrent.Executor
import javax.inject.Provider

// What StateHolder.get builds from its providers, and the types it builds them from.

/** Gives an object. */
interface Supplier {
    fun get(): Any
}

/** Something a holder can be released as. */
interface Releasable

/** Provides the one instance it was given. */
class InstanceProvider(private val instance: Any) : Provider<Any> {
    override fun get(): Any = instance
}

interface hs9

interface td3

interface zt

interface uw7

interface ho8

interface tu5

interface tpa

interface z58

/** What every kind of StateHolder but 6 builds. */
class ProvidedParts(@JvmField val a: hs9, @JvmField val b: td3, @JvmField val c: zt, @JvmField val d: uw7, @JvmField val e: ho8)

/** What kind 6 builds: an executor and the four parts it works with. */
class ExecutorParts(@JvmField val a: Executor, @JvmField val b: tu5, @JvmField val c: tpa, @JvmField val d: z58, @JvmField val e: z58)
