/*
 * Default value factory for the fallback lifecycle-owner composition local: invoking it always
 * throws IllegalStateException, so reading that local with no value provided fails.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingLifecycleOwner extends Lambda implements Function0 {
    public final static MissingLifecycleOwner DEFAULT = new MissingLifecycleOwner(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
    }

    public MissingLifecycleOwner(int arity) {
        super(arity);
    }
}
