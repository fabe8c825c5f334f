package unnamed

import expo.modules.kotlin.types.Either
import expo.modules.ui.ComposeWidthParams
import expo.modules.ui.DefaultMinSizeParams
import expo.modules.ui.FillMaxHeightParams
import expo.modules.ui.FillMaxSizeParams
import expo.modules.ui.FillMaxWidthParams
import expo.modules.ui.HeightParams
import expo.modules.ui.SizeParams
import expo.modules.ui.ToggleableParams
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf

// The params converters: they turn a params map (from JavaScript) into its record.

/** A class as a type is asked for: nullable or not, with a descriptor that gives its full type. */
class ClassReference(val kClass: KClass<*>, val nullable: Boolean, val descriptor: (() -> KType)?) {
    companion object {
        @JvmStatic
        fun of(type: Class<*>, nullable: Boolean, descriptor: (() -> KType)?) = ClassReference(type.kotlin, nullable, descriptor)
    }
}

data class TypeDescriptor(val type: KType)

object Types {
    @JvmStatic
    fun typeOf(reference: ClassReference) =
        TypeDescriptor(reference.descriptor?.invoke() ?: reference.kClass.createType(nullable = reference.nullable))
}

/** Who asks for a converter; converters are kept apart by it. */
enum class ParamsProvider { TOGGLEABLE, MENU_ANCHOR, SIZE, FILL_MAX_SIZE, FILL_MAX_WIDTH, FILL_MAX_HEIGHT, COMPOSE_WIDTH, HEIGHT, DEFAULT_MIN_SIZE }

object SharedProviders {
    @JvmField val SIZE_PARAMS = ParamsProvider.SIZE
}

data class TypeKey(val type: TypeDescriptor, val provider: ParamsProvider?)

object TypeKeys {
    @JvmStatic
    fun forClass(kClass: KClass<*>) = TypeKey(TypeDescriptor(kClass.createType()), null)
}

class KotlinClasses {
    fun kotlinClass(type: Class<*>): KClass<*> = type.kotlin

    companion object {
        @JvmField val factory = KotlinClasses()

        @JvmStatic
        fun of(type: Class<*>) = factory.kotlinClass(type)
    }
}

/** A failure kept as a value. */
class FailureResult(@JvmField val exception: Throwable)

/** Turns a raw value into its type: records from maps, enums from their names, numbers to the width asked, Either to the side that fits. */
class TypeConverter(val type: KType) {
    fun convert(value: Any?): Any? = convert(value, type)

    private fun convert(value: Any?, type: KType): Any? {
        if (value == null) {
            require(type.isMarkedNullable) { "A value of type $type is missing" }
            return null
        }
        val kClass = type.jvmErasure
        return when {
            kClass == Either::class -> {
                val sides = type.arguments.map { it.type!! }
                val side = sides.indexOfFirst { fits(value, it.jvmErasure) }
                require(side >= 0) { "$value is none of $sides" }
                Either<Any?, Any?>(convert(value, sides[side]), side)
            }
            kClass.java.isEnum -> enumConstant(kClass, value) ?: throw IllegalArgumentException("$value is no ${kClass.simpleName}")
            kClass.isData -> RecordConverter.build(value as Map<*, *>, kClass, this::convert)
            value is Number -> when (kClass) {
                Int::class -> value.toInt()
                Long::class -> value.toLong()
                Float::class -> value.toFloat()
                Double::class -> value.toDouble()
                else -> kClass.javaObjectType.cast(value)
            }
            else -> kClass.javaObjectType.cast(value)
        }
    }

    private fun fits(value: Any, kClass: KClass<*>) = when {
        kClass.java.isEnum -> enumConstant(kClass, value) != null
        kClass.isData -> value is Map<*, *>
        Number::class.java.isAssignableFrom(kClass.javaObjectType) -> value is Number
        else -> kClass.javaObjectType.isInstance(value)
    }

    /** The constant whose name matches, case and underscores aside ("radioButton" is RADIO_BUTTON). */
    private fun enumConstant(kClass: KClass<*>, value: Any): Any? {
        if (value !is String) return null
        val key = value.replace("_", "").lowercase()
        return kClass.java.enumConstants.firstOrNull { (it as Enum<*>).name.replace("_", "").lowercase() == key }
    }
}

/** One converter per key, made on first use. */
object TypeConverterCache {
    private val converters = ConcurrentHashMap<TypeKey, TypeConverter>()

    fun get(key: TypeKey): Any = converters.computeIfAbsent(key) { TypeConverter(it.type.type) }
}

object RecordConverter {
    @JvmStatic
    fun fromMap(map: Map<*, *>, converter: TypeConverter): Any? = converter.convert(map)

    /** The record of kClass from the map's entries named after its constructor's parameters; a parameter with a default may be left out. */
    fun build(map: Map<*, *>, kClass: KClass<*>, convert: (Any?, KType) -> Any?): Any {
        val constructor = kClass.primaryConstructor ?: throw IllegalArgumentException("${kClass.simpleName} has no primary constructor")
        val args = constructor.parameters
            .filter { map.containsKey(it.name) || !it.isOptional }
            .associateWith { convert(map[it.name], it.type) }
        return constructor.callBy(args)
    }
}

// The descriptors give each params record's full type.

object ToggleableParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<ToggleableParams>()
}

object SizeParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<SizeParams>()
}

object FillMaxSizeParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<FillMaxSizeParams>()
}

object FillMaxWidthParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<FillMaxWidthParams>()
}

object FillMaxHeightParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<FillMaxHeightParams>()
}

object ComposeWidthParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<ComposeWidthParams>()
}

object HeightParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<HeightParams>()
}

object DefaultMinSizeParamsDescriptor : () -> KType {
    override fun invoke() = typeOf<DefaultMinSizeParams>()
}
