/*
 * Collects unrelated static helpers in a companion object and implements three interfaces on
 * instances with no state. The reflection helpers turn a Java class into a class literal with an
 * array dimension. They also walk a class's annotations and feed each annotation and argument to
 * visitor callbacks, recursing into nested annotations and arrays. Other helpers add solver
 * equalities that pin a child widget to its parent's edges, close resources while keeping the
 * first exception, test bit flags, read little-endian shorts, recognise media content URIs and
 * check special built-in member names.
 */
package app.util

import android.net.Uri

import binary.BinaryClassFinder
import binary.KotlinBinaryClass

import builtins.BuiltinNames
import builtins.Builtins

import classes.ClassIds

import constants.ClassLiteral

import core.EngineFactory
import core.ResultProcessor
import core.ReviewResultHolder
import core.TypedAction
import core.TypedCallback

import descriptors.CallableMember

import java.io.Closeable
import java.security.NoSuchAlgorithmException
import java.security.Provider

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import jvm.JvmPrimitive

import layout.Widget
import layout.WidgetContainer

import mapping.JavaClassMapping

import names.ClassIdentifier
import names.SimpleName

import reflection.AnnotationArguments
import reflection.AnnotationSource

import review.ReviewManagerProvider

import service.ServiceResultTransformer

import solver.EquationSystem

import special.SpecialNames

import util.DescriptorUtils

class ReflectionHelper : ServiceResultTransformer, EngineFactory, ResultProcessor {

    /**
     * A null provider uses the default provider lookup; otherwise only the given provider is asked
     * for the transformation.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipherInstance(transformation: String, provider: Provider?): Cipher {
        return if (provider == null) Cipher.getInstance(transformation) else Cipher.getInstance(transformation, provider)
    }

    /**
     * The holder must be a ReviewResultHolder; null or any other type makes the cast throw instead
     * of releasing.
     */
    override fun recycle(holder: Any?) {
        (holder as ReviewResultHolder).release()
    }

    override fun transform(): Any? {
        return ReviewManagerProvider.instance.get().value()
    }

    companion object {
        /**
         * Three shared mutable flags, all false until some caller sets them.
         */
        @JvmField
        var flags: BooleanArray = BooleanArray(3)

        /**
         * DEFAULT and ALT_INSTANCE are separate objects, but the class has no fields, so both
         * behave the same.
         */
        @JvmField
        val DEFAULT = ReflectionHelper()

        @JvmField
        val ALT_INSTANCE = ReflectionHelper()

        @JvmField
        val callback = TypedCallback(1)

        @JvmField
        val action = TypedAction(0)

        /**
         * Counts and strips array levels, then names the innermost type. Example: int[][] gives
         * dim 2 and primitive int, and one level is folded into the int array type, giving that
         * name with dim 1. String[] gives dim 1 with the Kotlin id when a mapping exists, else the
         * Java id.
         */
        @JvmStatic
        fun classIdOf(clazz: Class<*>): ClassLiteral {
            var localClass = clazz
            var dim = 0
            while (localClass.isArray) {
                dim++
                localClass = localClass.componentType
            }

            if (localClass.isPrimitive) {
                // void cannot be an array component, so this branch is reached only with dim 0 and
                // maps to the unit name.
                if (localClass == Void.TYPE) {
                    return ClassLiteral(ClassIdentifier.of(BuiltinNames.FqNames.unit.toQualifiedName()), dim)
                }
                val primitiveType = JvmPrimitive.get(localClass.name).primitiveType
                // The innermost array level is named by the primitive array type itself, so it is
                // taken off the count.
                if (dim > 0) {
                    return ClassLiteral(ClassIdentifier.of(primitiveType.arrayTypeName.value), dim - 1)
                } else {
                    return ClassLiteral(ClassIdentifier.of(primitiveType.typeName.value), dim)
                }
            } else {
                val javaClassId = ClassIds.of(localClass)
                // Prefer the Kotlin class id when the Java class has a mapped Kotlin counterpart
                val kotlinClassId = JavaClassMapping.mapToKotlin(javaClassId.asSingleFqName())
                return ClassLiteral(kotlinClassId ?: javaClassId, dim)
            }
        }

        /**
         * Any result other than Found, whatever its kind, is turned into null.
         */
        @JvmStatic
        fun BinaryClassFinder.findKotlinClass(classId: ClassIdentifier): KotlinBinaryClass? {
            val result = findClass(classId)
            return if (result is BinaryClassFinder.Result.Found) result.binaryClass else null
        }


        @JvmStatic
        fun hasFlag(value: Int, flag: Int): Boolean = (value and flag) == flag

        /**
         * Without a cause, an exception from close propagates. With a cause, that exception is
         * attached to the cause as suppressed and swallowed, so the caller can rethrow the
         * original.
         */
        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable, cause: Throwable?) {
            when (cause) {
                null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (e2: Throwable) {
                    cause.addSuppressed(e2)
                }
            }
        }

        @JvmStatic
        fun applyMatchConstraints(parent: WidgetContainer, solver: EquationSystem, child: Widget) {
            var start: Int
            var end: Int
            child.horizontalResolution = -1
            child.verticalResolution = -1
            if (!(parent.dimensionBehaviors[0] == 2 || child.dimensionBehaviors[0] != 4)) {
                start = child.left.margin
                end = parent.getWidth() - child.right.margin
                child.left.variable = solver.createVariable(child.left)
                child.right.variable = solver.createVariable(child.right)
                solver.addEquality(child.left.variable, start)
                solver.addEquality(child.right.variable, end)
                child.horizontalResolution = 2
                child.x = start
                val availableSpace = end - start
                child.width = availableSpace
                if (availableSpace < child.minWidth) {
                    child.width = child.minWidth
                }
            }
            if (!(parent.dimensionBehaviors[1] == 2 || child.dimensionBehaviors[1] != 4)) {
                start = child.top.margin
                end = parent.getHeight() - child.bottom.margin
                child.top.variable = solver.createVariable(child.top)
                child.bottom.variable = solver.createVariable(child.bottom)
                solver.addEquality(child.top.variable, start)
                solver.addEquality(child.bottom.variable, end)
                // A baseline variable is added only with a positive baseline distance or
                // visibility 8, fixed at the top edge plus that distance.
                if (child.baselineDistance > 0 || child.visibility == 8) {
                    child.baseline.variable = solver.createVariable(child.baseline)
                    solver.addEquality(child.baseline.variable, start + child.baselineDistance)
                }
                child.verticalResolution = 2
                child.y = start
                val availableSpace = end - start
                child.height = availableSpace
                if (availableSpace < child.minHeight) {
                    child.height = child.minHeight
                }
            }
        }

        /**
         * Only annotations declared directly on the class are visited, each through
         * visitAnnotation, and visitEnd is called once after the last one, even when there are
         * none.
         */
        @JvmStatic
        fun readClassAnnotations(klass: Class<*>, visitor: KotlinBinaryClass.AnnotationVisitor) {
            for (annotation in klass.getDeclaredAnnotations()) {
                visitAnnotation(visitor, annotation)
            }
            visitor.visitEnd()
        }



        /**
         * Each declared method of the annotation type is invoked on the instance to read one
         * argument, and its value's runtime class picks the visitor call. Class values become
         * class literals, simple types are passed as is, and enums pass their constant name.
         * Nested annotations recurse, and arrays are visited per element; any other value throws.
         * A member that throws IllegalAccessException is skipped.
         */
        @JvmStatic
        fun visitAnnotationArguments(visitor: KotlinBinaryClass.ArgumentVisitor, annotation: Annotation, klass: Class<*>) {
            for (method in klass.getDeclaredMethods()) {
                val value: Any
                value = try {
                    method.invoke(annotation)
                } catch (ex: IllegalAccessException) {
                    continue
                }
                val name = SimpleName.identifier(method.getName())
                var valueClass: Class<*> = value.javaClass
                if (valueClass == Class::class.java) {
                    visitor.visitClassLiteral(name, classIdOf(value as Class<*>))
                } else if (AnnotationArguments.simpleTypes.contains(valueClass)) {
                    visitor.visit(value, name)
                } else {
                    if (Enum::class.java.isAssignableFrom(valueClass)) {
                        // An enum constant with its own body has an anonymous subclass whose
                        // isEnum is false, so the enclosing enum type is used for the id.
                        if (!valueClass.isEnum()) valueClass = valueClass.enclosingClass
                        visitor.visitEnum(name, ClassIds.of(valueClass), SimpleName.identifier((value as Enum<*>).name))
                        continue
                    } else {
                        if (Annotation::class.java.isAssignableFrom(valueClass)) {
                            // An annotation instance is a proxy class whose single interface is
                            // the annotation type; single() throws if there is not exactly one.
                            val annotationClass = valueClass.interfaces.single()
                            // A null nested visitor skips this argument entirely, so no visitEnd
                            // is sent for it.
                            val nestedVisitor = visitor.visitAnnotation(ClassIds.of(annotationClass), name) ?: continue
                            visitAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
                        } else if (!valueClass.isArray) {
                            throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                        } else {
                            val arrayVisitor = visitor.visitArray(name) ?: continue
                            val elementClass = valueClass.componentType
                            if (elementClass.isEnum) {
                                val enumClassId = ClassIds.of(elementClass)
                                for (elem in value as Array<Any?>) {
                                    arrayVisitor.visitEnum(enumClassId, SimpleName.identifier((elem as Enum<*>).name))
                                }
                            } else if (elementClass == Class::class.java) {
                                for (arg in value as Array<Any?>) {
                                    arrayVisitor.visitClassLiteral(classIdOf(arg as Class<*>))
                                }
                            } else if (Annotation::class.java.isAssignableFrom(elementClass)) {
                                for (arg in value as Array<Any?>) {
                                    val nestedVisitor = arrayVisitor.visitAnnotation(ClassIds.of(elementClass)) ?: continue
                                    visitAnnotationArguments(nestedVisitor, arg as Annotation, elementClass)
                                }
                            } else {
                                for (arg in value as Array<Any?>) {
                                    arrayVisitor.visit(arg)
                                }
                            }
                            // visitEnd on the array visitor follows all elements and is also sent
                            // for an empty array.
                            arrayVisitor.visitEnd()
                        }
                    }
                }
            }
            // The member visitor is ended only after every argument, including skipped ones, has
            // been processed.
            visitor.visitEnd()
        }

        @JvmStatic
        fun visitAnnotation(visitor: KotlinBinaryClass.AnnotationVisitor, annotation: Annotation) {
            val annotationClass = annotation.annotationClass.java
            val classId = ClassIds.of(annotationClass)
            // A null visitor means the caller does not want this annotation's arguments, so none
            // are read.
            val nestedVisitor = visitor.visitAnnotation(classId, AnnotationSource(annotation)) ?: return
            visitAnnotationArguments(nestedVisitor, annotation, annotationClass)
        }

        @JvmStatic
        fun isMediaStoreContentUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }



        // Reads a little-endian unsigned 16-bit value
        @JvmStatic
        fun readUnsignedShort(offset: Int, bytes: ByteArray): Int {
            // Masking with 0xFF stops sign extension, so a byte of -1 reads as 255. Example: bytes
            // 0x34 then 0x12 give 0x1234, which is 4660. The offset plus one must lie inside the
            // array, or indexing throws.
            return ((bytes[offset + 1].toInt() and 0xFF) shl 8) or (bytes[offset].toInt() and 0xFF)
        }





        /**
         * A name outside SpecialNames.names is false. A listed signature with no value parameters
         * is true. Otherwise only a built-in descriptor can qualify, and then only if some
         * overridden descriptor passes the same test recursively.
         */
        @JvmStatic
        fun hasSpecialBuiltinName(descriptor: CallableMember): Boolean {
            if (SpecialNames.names.contains(descriptor.name)) {
                if (!SpecialNames.signatures.contains(DescriptorUtils.fqNameOf(descriptor)) || !descriptor.valueParameters.isEmpty()) {
                    if (!Builtins.isBuiltIn(descriptor)) {
                        return false
                    }
                    for (overridden in descriptor.overriddenDescriptors) {
                        if (hasSpecialBuiltinName(overridden)) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }
            return false
        }
    }
}
