/*
 * Swaps out RestAdapter.create under Robolectric. It builds Retrofit's private RestHandler by
 * reflection from the real adapter and the adapter's method-info cache for the interface. It then
 * wraps that handler in an instance of a generated class that passes every interface call to it.
 * Generated classes are cached per interface, so the bytecode is written once and each later
 * create only builds a handler and an instance. defineProxy emits the class with ASM and defines
 * it in the interface's package. It stores the Method array afterwards, and each method body
 * indexes that array by the position its method has in getMethods.
 */
package com.bravonia.bharadschools.api;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit.RestAdapter;

/**
 * Host-only replacement for Retrofit 1's RestAdapter.create. On the JVM, java.lang.reflect.Proxy
 * cannot implement WebApi: the proxy class looks up all of its ~870 methods in one static
 * initializer, which exceeds the JVM's 64 KB method limit (Android's proxies have no such limit).
 * This builds an equivalent class that hands each call, with its Method, to Retrofit's own
 * invocation handler, so requests are made exactly as Retrofit makes them.
 *
 * <p>Register with {@code shadows=com.bravonia.bharadschools.api.ShadowRestAdapter} and
 * {@code instrumentedPackages=retrofit} (robolectric.properties or @Config).
 */
@Implements(value = RestAdapter.class, isInAndroidSdk = false)
public class ShadowRestAdapter {

    /**
     * computeIfAbsent on a ConcurrentHashMap defines each interface's class at most once. Defining
     * the same fixed $HostProxy name twice in one class loader would throw a LinkageError.
     */
    private static final Map<Class<?>, Class<?>> PROXY_CLASSES = new ConcurrentHashMap<>();

    /**
     * Injected by Robolectric with the adapter being shadowed. Its configuration is what the
     * handler uses to build and send requests.
     */
    @RealObject
    private RestAdapter realAdapter;

    @Implementation
    protected <T> T create(Class<T> service) throws Exception {
        // getMethodInfoCache is private, so it is reached by reflection. The handler gets the same
        // per-interface cache that Retrofit's own create would pass it.
        Method cache = RestAdapter.class.getDeclaredMethod("getMethodInfoCache", Class.class);
        cache.setAccessible(true);
        // RestHandler is a private nested class. It is loaded through RestAdapter's own class
        // loader so that it matches the instrumented adapter class its constructor expects.
        Constructor<?> handler = Class.forName("retrofit.RestAdapter$RestHandler", true, RestAdapter.class.getClassLoader())
                .getDeclaredConstructor(RestAdapter.class, Map.class);
        handler.setAccessible(true);
        InvocationHandler h = (InvocationHandler) handler.newInstance(realAdapter, cache.invoke(realAdapter, service));
        Class<?> proxy = PROXY_CLASSES.computeIfAbsent(service, ShadowRestAdapter::defineProxy);
        // The generated class has one public constructor taking an InvocationHandler, which is
        // looked up here and given the new handler.
        return service.cast(proxy.getConstructor(InvocationHandler.class).newInstance(h));
    }

    /**
     * A final class implementing the interface: field h holds the handler, the static field
     * methods the interface's Methods, and method i calls h.invoke(this, methods[i], args).
     */
    private static Class<?> defineProxy(Class<?> service) {
        // Any method's position in this array is the index baked into its generated body. The same
        // array object is stored in the static field after definition, so the indices line up.
        Method[] methods = service.getMethods();
        // The class is named after the interface, in the interface's package. The private lookup
        // used to define it can only define classes in that package.
        String self = Type.getInternalName(service) + "$HostProxy";
        String handler = Type.getInternalName(InvocationHandler.class);
        // COMPUTE_MAXS lets ASM work out stack and local sizes, which is why visitMaxs gets zeros.
        // No generated method branches, so no stack map frames are needed.
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER, self, null,
                "java/lang/Object", new String[]{Type.getInternalName(service)});
        // Public and static so it can be set through getField once the class exists. All instances
        // share the one array.
        cw.visitField(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "methods", "[Ljava/lang/reflect/Method;", null, null).visitEnd();
        cw.visitField(Opcodes.ACC_PRIVATE | Opcodes.ACC_FINAL, "h", "L" + handler + ";", null, null).visitEnd();

        // The constructor calls Object's constructor first, as the JVM requires, and then stores
        // its single argument in h.
        MethodVisitor init = cw.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "(L" + handler + ";)V", null, null);
        init.visitCode();
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitVarInsn(Opcodes.ALOAD, 1);
        init.visitFieldInsn(Opcodes.PUTFIELD, self, "h", "L" + handler + ";");
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(0, 0);
        init.visitEnd();

        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            // Static interface methods are not implemented by a class. Default methods keep their
            // interface bodies, so they are skipped. Their indices are simply left unused.
            if (Modifier.isStatic(m.getModifiers()) || m.isDefault()) {
                continue;
            }
            MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, m.getName(), Type.getMethodDescriptor(m), null, null);
            mv.visitCode();
            // These steps push the handler, then this, then methods[i], then the argument array,
            // which is the order invoke takes them in.
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            mv.visitFieldInsn(Opcodes.GETFIELD, self, "h", "L" + handler + ";");
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            mv.visitFieldInsn(Opcodes.GETSTATIC, self, "methods", "[Ljava/lang/reflect/Method;");
            mv.visitLdcInsn(i);
            mv.visitInsn(Opcodes.AALOAD);
            Class<?>[] params = m.getParameterTypes();
            mv.visitLdcInsn(params.length);
            mv.visitTypeInsn(Opcodes.ANEWARRAY, "java/lang/Object");
            // Slot 0 holds this, so arguments start at 1. long and double use two slots, so slot
            // grows by getSize. For (long, String) the values load from slots 1 and 3.
            int slot = 1;
            for (int p = 0; p < params.length; p++) {
                Type type = Type.getType(params[p]);
                mv.visitInsn(Opcodes.DUP);
                mv.visitLdcInsn(p);
                // getOpcode turns ILOAD into the load that fits the type: LLOAD for long, DLOAD
                // for double, ALOAD for references, and so on.
                mv.visitVarInsn(type.getOpcode(Opcodes.ILOAD), slot);
                if (params[p].isPrimitive()) {
                    // The Object array can hold only references, so a primitive is boxed with its
                    // wrapper's static valueOf. For an int this is Integer.valueOf(I).
                    Type boxed = Type.getType(box(params[p]));
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, boxed.getInternalName(), "valueOf",
                            Type.getMethodDescriptor(boxed, type), false);
                }
                mv.visitInsn(Opcodes.AASTORE);
                slot += type.getSize();
            }
            mv.visitMethodInsn(Opcodes.INVOKEINTERFACE, handler, "invoke",
                    "(Ljava/lang/Object;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Ljava/lang/Object;", true);
            Class<?> returns = m.getReturnType();
            if (returns == void.class) {
                // invoke always leaves a result on the stack, so a void method pops it before
                // returning.
                mv.visitInsn(Opcodes.POP);
                mv.visitInsn(Opcodes.RETURN);
            } else if (returns.isPrimitive()) {
                // A primitive result is cast to its wrapper and unboxed by name. For int this is
                // CHECKCAST Integer, intValue and IRETURN. A null result would throw a
                // NullPointerException at the unboxing call.
                Type boxed = Type.getType(box(returns));
                mv.visitTypeInsn(Opcodes.CHECKCAST, boxed.getInternalName());
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, boxed.getInternalName(), returns.getName() + "Value",
                        "()" + Type.getDescriptor(returns), false);
                mv.visitInsn(Type.getType(returns).getOpcode(Opcodes.IRETURN));
            } else {
                // A reference result is cast to the declared return type, so a wrong type fails
                // here with a ClassCastException.
                mv.visitTypeInsn(Opcodes.CHECKCAST, Type.getInternalName(returns));
                mv.visitInsn(Opcodes.ARETURN);
            }
            mv.visitMaxs(0, 0);
            mv.visitEnd();
        }
        cw.visitEnd();
        try {
            // privateLookupIn gives a lookup with full access to the interface. defineClass then
            // places the bytes in the interface's own package and class loader.
            Class<?> proxy = MethodHandles.privateLookupIn(service, MethodHandles.lookup()).defineClass(cw.toByteArray());
            // The methods field is null until this line runs, so the class is returned only after
            // its array is set.
            proxy.getField("methods").set(null, methods);
            return proxy;
        } catch (ReflectiveOperationException e) {
            // computeIfAbsent's function cannot throw checked exceptions, so a reflection failure
            // is wrapped in an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> box(Class<?> primitive) {
        // A one-element array of the primitive type holds that type's default value. Array.get
        // boxes it, so its class is the wrapper, for example Integer for int.
        return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(primitive, 1), 0).getClass();
    }
}
