// Stand-in for the data binding library's view binding base class (shrunk name android.a.i).
package android.a;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class i extends a_2 {

    /** Included layouts; this app has none. */
    public static class b {
    }

    protected i(d bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Maps the views under root into an array: by their tags (layout/name_N, binding_N) and,
     * for the others, by their ids in viewsWithIds.
     */
    protected static Object[] a(d bindingComponent, View root, int numBindings, b includes,
                                SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = tag.startsWith("layout/") || tag.startsWith("binding_")
                ? Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1))
                : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int child = 0; child < group.getChildCount(); child++) {
                map(group.getChildAt(child), bindings, viewsWithIds);
            }
        }
    }

    /** Tags the root view with this binding. */
    protected void a(View root) {
        root.setTag(this);
    }

    /** Runs the pending bindings. */
    public void d() {
        if (c()) {
            b();
        }
    }

    protected abstract void b();

    public abstract boolean c();
}
