package androidx.recyclerview;

/**
 * Generated attribute id; the value must match the compiled resource table.
 */
public final class R$attr {
    public static final int recyclerViewStyle = 2130903722;
}
