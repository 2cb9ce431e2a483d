// Stand-in for the data binding library's observable base class (shrunk name android.a.a_2).
package android.a;

public class a_2 {

    /**
     * Property changed: nothing in this app registers a callback for it, so there is no one to
     * tell.
     */
    public void a(int fieldId) {
    }
}
