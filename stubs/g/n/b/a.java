// Stand-in for kotlin.jvm.functions.Function0: a function of no arguments.
package g.n.b;

@FunctionalInterface
public interface a<R> {
    R a();
}
