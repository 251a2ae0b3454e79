package unnamed;

/** kotlin.Function, the common supertype of the first commit's function types, under its shrunk name. */
public interface ae0 extends kotlin.Function<Object> {
}
