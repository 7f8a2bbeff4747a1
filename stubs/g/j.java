// Stand-in for kotlin.Unit: the single "no value" object that callables typed Callable<j> return.
package g;

public final class j {
    public static final j a = new j();

    private j() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
