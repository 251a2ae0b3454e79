/*
 * Builds a ListMessage from its default instance; addAll calls copyOnWrite before appending
 * entries to the instance.
 */
package unnamed;

public final class MutableListHolder extends MessageBuilder {

    public MutableListHolder() {
        super(ListMessage.defaultInstance());
    }

    public final void addAll(final Iterable list) {
        this.copyOnWrite();
        ListMessage.addAllEntries(this.instance, list);
    }
}
