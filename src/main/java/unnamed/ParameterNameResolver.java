/*
 * Finds the reflective methods used to read parameter names. One is getParameters on the member's
 * runtime class. The other is getName on java.lang.reflect.Parameter, loaded through the loader
 * that ClassLoaderResolver gives for that class. When getParameters is absent, both accessors are
 * null.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ParameterNameResolver {
    public static final ParameterNameResolver INSTANCE = new ParameterNameResolver();
    public static ParameterAccessors cache;

    public static final class ParameterAccessors {
        public final Method parametersMethod;
        public final Method nameMethod;

        public ParameterAccessors(Method method, Method method2) {
            this.parametersMethod = method;
            this.nameMethod = method2;
        }
    }

    public final ParameterAccessors getParameterAccessors(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Method method;
        Class<?> cls = member.getClass();
        try {
            method = cls.getMethod("getParameters");
        } catch (NoSuchMethodException unused) {
            return new ParameterAccessors((Method) null, (Method) null);
        }
        // Past this point a missing Parameter class or getName method is thrown out as
        // ClassNotFoundException or NoSuchMethodException.
        Class<?> loadClass = ClassLoaderResolver.classLoaderOf(cls).loadClass("java.lang.reflect.Parameter");
        return new ParameterAccessors(method, loadClass.getMethod("getName", new Class[0]));
    }
}
