package androidx.recyclerview;

public final class R {
}
