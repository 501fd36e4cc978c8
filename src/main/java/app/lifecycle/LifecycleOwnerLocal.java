/*
 * Resolves, once at class load, the composition local that supplies the lifecycle owner. It finds
 * a static getter by reflection through the class loader of LifecycleOwner and ignores that getter
 * when it carries kotlin.Deprecated. It keeps the getter's result only if that result is a
 * ProvidableCompositionLocal. A failure, absence or mismatch ends in a
 * DynamicProvidableCompositionLocal with structural equality whose default is
 * MissingLifecycleOwner.DEFAULT.
 */
package app.lifecycle;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import app.text.ComposeTextUtils;

public abstract class LifecycleOwnerLocal {
    public static final ProvidableCompositionLocal localLifecycleOwner;

    static {
        Object local;
        try {
            ClassLoader classLoader = androidx.lifecycle.LifecycleOwner.class.getClassLoader();
            Object result = null;
            java.lang.reflect.Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            // a getter carrying the marker annotation is not used
            boolean marked = false;
            for (Object obj : method.getAnnotations()) {
                if (obj instanceof kotlin.Deprecated) {
                    marked = true;
                    break;
                }
            }
            if (!marked) {
                // The null receiver suits a static getter; any exception from the lookup or the
                // call is caught below.
                result = method.invoke(null, new Object[0]);
                if (!(result instanceof ProvidableCompositionLocal)) {
                    result = null;
                }
            }
            local = result;
        } catch (Throwable th) {
            local = ComposeTextUtils.toFailure(th);
        }
        // A throwable caught above arrives here as a failure and becomes null, so it takes the
        // same fallback as a missing getter.
        if (local instanceof kotlin.Result.Failure) {
            local = null;
        }
        ProvidableCompositionLocal value = (ProvidableCompositionLocal) local;
        // fall back to a local that throws when read
        if (value == null) {
            MissingLifecycleOwner supplier = MissingLifecycleOwner.DEFAULT;
            value = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), supplier);
        }
        localLifecycleOwner = value;
    }
}
