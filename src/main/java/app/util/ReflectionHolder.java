/*
 * Chooses one ReflectionFactory for the process when the class loads. It exposes that factory
 * together with a shared empty ReflectedClass array and a ClassRef builder.
 */
package app.util;

import app.reflect.ReflectedClass;

public final class ReflectionHolder {

    public static final ReflectionFactory factory;
    public static final ReflectedClass[] emptyKClasses;

    static {
        // Prefers the full reflection implementation when it is on the classpath.
        ReflectionFactory loaded;
        try {
            Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            Object instance = implClass.newInstance();
            loaded = (ReflectionFactory) instance;
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            // Only these four failures fall back to the plain factory; any other exception from
            // loading or constructing the class escapes the static initializer.
            loaded = null;
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
        emptyKClasses = new ReflectedClass[0];
    }

    public static ClassRef create(Class jClass) {
        // Each call returns a new ClassRef, so nothing is cached per class.
        return new ClassRef(jClass);
    }
}
