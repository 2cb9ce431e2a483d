// Stand-in for the data binding library's generated click listener adapter (shrunk name
// android.a.a.a.a_2).
package android.a.a.a;

import android.view.View;

public final class a_2 implements View.OnClickListener {

    public interface a_3 {
        void a(int sourceId, View view);
    }

    private final a_3 listener;
    private final int sourceId;

    public a_2(a_3 listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.a(sourceId, view);
    }
}
