package app.lifecycle;

import app.text.ComposeTextUtils;

public abstract class LifecycleOwnerLocal {
    public static final F.ProvidableLocal localLifecycleOwner;

    static {
        Object local;
        try {
            ClassLoader classLoader = androidx.lifecycle.t_2.class.getClassLoader();
            Object result = null;
            // The getter is looked up by reflection. A missing class or method is caught below and
            // leads to the fallback.
            java.lang.reflect.Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            // a getter carrying the marker annotation is not used
            boolean marked = false;
            for (Object obj : method.getAnnotations()) {
                if (obj instanceof j2.MarkerAnnotation) {
                    marked = true;
                    break;
                }
            }
            if (!marked) {
                result = method.invoke(null, new Object[0]);
                // A result of any other type counts as absent.
                if (!(result instanceof F.ProvidableLocal)) {
                    result = null;
                }
            }
            local = result;
        } catch (Throwable th) {
            local = ComposeTextUtils.toFailure(th);
        }
        // A failure value from the catch is treated the same as no local.
        if (local instanceof j2.Failure) {
            local = null;
        }
        F.ProvidableLocal value = (F.ProvidableLocal) local;
        // fall back to a local that throws when read
        if (value == null) {
            app.lifecycle.MissingLifecycleOwner supplier = app.lifecycle.MissingLifecycleOwner.DEFAULT;
            value = new F.CompositionLocal(supplier);
        }
        localLifecycleOwner = value;
    }
}
