// Stand-in for kotlin.Lazy: a value computed on first use and then kept.
package g;

public interface b_2<T> {
    T getValue();
}
