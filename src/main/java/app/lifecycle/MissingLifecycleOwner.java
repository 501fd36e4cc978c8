package app.lifecycle;

public final class MissingLifecycleOwner extends w2.ArityBase implements v2.Supplier {
    /**
     * One shared instance serves as the fallback supplier.
     */
    public final static MissingLifecycleOwner DEFAULT = new MissingLifecycleOwner(0);

    @Override
    public final Object get() {
        // Reading the fallback local always throws, so a missing provider fails on first read.
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
    }

    public MissingLifecycleOwner(int arity) {
        super(arity);
    }
}
