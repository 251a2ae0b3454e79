package unnamed;

/**
 * Holds one SourceHandle, fixed at construction.
 */
public final class DmHolder {
    public final SourceHandle source;

    public DmHolder(SourceHandle source) {
        this.source = source;
    }
}
