package unnamed;

public final class FlagProperty extends ql {
    public boolean enabled;

    @Override
    public final void N0(wo1 receiver) {
        boolean value = this.enabled;
        rm0[] properties = to1.a;
        vo1 key = so1.K;
        rm0 property = to1.a[23];
        Boolean boxed = value;
        key.getClass();
        receiver.a(key, boxed);
    }

    public FlagProperty(f01 source, hj1 factory, boolean flag1, boolean flag2, String label, ij1 role, dd0 callback) {
        super(source, factory, flag1, flag2, label, role, callback);
    }
}
