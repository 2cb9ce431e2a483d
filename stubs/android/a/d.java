// Stand-in for the data binding library's binding component (shrunk name android.a.d).
package android.a;

public interface d {
}
